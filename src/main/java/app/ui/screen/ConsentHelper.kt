package app.ui.screen

import dordeza.pinload.app.ui.MainActivity

class ConsentHelper(val activity: MainActivity) {
    fun initializeIfAllowed() {
        val consentInformation = activity.consentInformation
        // Mobile ads are initialized only when canRequestAds() returns true. Otherwise this call does nothing.
        if (consentInformation.canRequestAds()) {
            activity.initializeMobileAds()
        }
    }
}
