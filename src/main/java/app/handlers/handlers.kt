package app.handlers

/**
 * The native ad's "remove ads" click as the home column builds it: AnalyticsClickLogger (variant 1
 * runs the upgrade action, then logs "remove_ads_click_home").
 */
typealias AdClickAction = app.downloads.AnalyticsClickLogger
