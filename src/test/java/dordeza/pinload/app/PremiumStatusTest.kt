package dordeza.pinload.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import dordeza.pinload.app.ui.MainActivity
import host.RevenueCatBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Premium status (RevenueCat's customer info) on Home, and the premium plans deep link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PremiumStatusTest {

    @After
    fun backToUnpaid() = RevenueCatBackend.shared.reset()

    /** Starts the app, passes the notification request and waits for Home. */
    private fun openHome(): MainActivity {
        val activity = launchApp().get()
        activity.waitForText("Not now")
        activity.answerPermissionRequest(granted = false)
        assertTrue(activity.screenTexts().toString(), activity.waitForText("Download"))
        return activity
    }

    @Test
    fun aFreeUserSeesTheHomeBanner() {
        val activity = openHome()
        idle(500)
        assertEquals(1, activity.adViews().size)
    }

    @Test
    fun premiumTurnsOffTheHomeBanner() {
        RevenueCatBackend.shared.grantEntitlement(RevenueCatBackend.PREMIUM_ENTITLEMENT)
        val activity = openHome()
        assertTrue(idleUntil { activity.adViews().isEmpty() })
    }

    @Test
    fun thePinloadLinkOfThePlansIsTheAppsAndOpensThem() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pinload://premiumplans"))
        val activity = launchApp(link).get()
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.premium_plans_btn_buy_premium)))
    }
}

/** The banner ad views in this activity's window. */
private fun Activity.adViews(): List<AdView> {
    fun find(view: View): List<AdView> = when (view) {
        is AdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
        else -> emptyList()
    }
    return find(window.decorView)
}
