/*
 * When the app starts, this registers activity lifecycle callbacks, configures purchases with
 * debug logging, starts a Remote Config fetch and activation, and initializes shared preferences
 * in a coroutine.
 */
package dordeza.pinload.app

import android.app.Application
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import coroutines.CoroutineBuilders
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lifecycle.ActivityCallbacks
import app.coroutines2.SharedPrefManager

@HiltAndroidApp(Application::class)
class Pinload : Hilt_Pinload() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        // Hilt injects the lateinit fields during this call, so nothing may read them before it.
        super.onCreate()

        registerActivityLifecycleCallbacks(ActivityCallbacks())

        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build())

        remoteConfig.fetchAndActivate()

        CoroutineBuilders.launch {
            sharedPrefManager.initialize(this@Pinload)
        }
    }
}
