/*
 * Groups non-null settings: a launch paywall flag plus an in-app message's icon, title,
 * description, ongoing flag, type, URL and free-users-only flag.
 */
package dordeza.pinload.app.ui.home.model

data class HomeRemoteConfigValues(
    val showPaywallOnLaunch: Boolean,
    val inappMessageIconUrl: String,
    val inappMessageTitle: String,
    val inappMessageDescription: String,
    val inappMessageOngoing: Boolean,
    val inappMessageShowToFreeUsersOnly: Boolean,
    val inappMessageType: String,
    val inappMessageUrl: String
)
