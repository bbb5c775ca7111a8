package adcallbacks

/**
 * What follows an interstitial's close or its failure to show, as RunnableAdapter's kinds other
 * than 0 hold it (kind 0 holds the home's ClickEventDispatcher instead).
 */
fun interface AdFollowUpAction : () -> Unit
