package premium

// The premium plans screen's clicks as the merged click lambdas send them
// (app/downloads/ClickEventDispatcher.java variants 10-12).
// MERGE(premium): join these to PremiumEvent (restore is RestoreEvent).

data object PremiumRestore
data object PremiumClose
data object PremiumBuy
