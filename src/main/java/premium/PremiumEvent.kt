package premium

import android.app.Activity

/** What the premium plans screen asks of its view model (PremiumPlansViewModel.handleEvent). */
sealed interface PremiumEvent

/** Buy the lifetime plan; the store's purchase flow starts from activity. */
class ActivityEvent(val activity: Activity) : PremiumEvent

/** Restore an earlier purchase. */
data object RestoreEvent : PremiumEvent

/**
 * The screen has opened: tell the user that the app is to be restarted after a purchase, and mark
 * the state initialized so that this is done once.
 */
data object RestartEvent : PremiumEvent

/** The screen has shown the current message; clear it. */
data object DismissEvent : PremiumEvent

/** Open the link [value]. */
class LinkEvent(val value: String) : PremiumEvent

/** Load the premium plans' interstitial ad (premium_plans_interstitial_ad_id) with PremiumCallback. */
data object AdEvent : PremiumEvent
