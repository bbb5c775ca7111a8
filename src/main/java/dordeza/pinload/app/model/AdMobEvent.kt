package dordeza.pinload.app.model

/**
 * Sealed class for handling AdMob events.
 */
sealed class AdMobEvent {
    /**
     * Event for loading an AdMob ad.
     */
    data object LoadAd : AdMobEvent()

    /**
     * Event that is triggered when the ad fails to show full screen content.
     */
    data object AdFailedToShowFullScreenContent : AdMobEvent()

    /**
     * Event that is triggered when the ad dismisses full screen content.
     */
    data object AdDismissedFullScreenContent : AdMobEvent()
}
