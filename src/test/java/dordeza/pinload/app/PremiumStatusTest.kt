package dordeza.pinload.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.ads.AdView
import dordeza.pinload.app.ui.MainActivity
import host.MediaStoreHost
import host.RevenueCatBackend
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Premium status (RevenueCat's customer info) on Home, and the premium plans deep link. */
// These tests run in a Robolectric sandbox of their own (a sandbox is shared by the classes with the
// same configuration; instrumentedPackages names no real package, it only makes this one differ):
// what a test's app leaves in a sandbox's statics (the settings DataStore with the notification
// request answered; RevenueCat's state after Home and Downloads read customer info) changes the
// next class's start (AppStartTest expects the request, PremiumPlansTest the stand-ins' answers).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", instrumentedPackages = ["dordeza.pinload.app.premiumstatus"])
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
    fun premiumSharesDownloadsWithoutThePromotionalText() {
        RevenueCatBackend.shared.grantEntitlement(RevenueCatBackend.PREMIUM_ENTITLEMENT)
        val shared = shareASelectedDownload()
        assertTrue(shared.hasExtra(Intent.EXTRA_STREAM))
        assertFalse(shared.hasExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Puts an image into Downloads/Pinload/, opens Downloads from the home logo, selects the image
     * with a long press and shares it; returns the intent that the chooser offers.
     */
    private fun shareASelectedDownload(): Intent {
        val activity = launchApp().get()
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pinload")
        folder.mkdirs()
        File(folder, "image.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        MediaStoreHost.install()
        activity.waitForText("Not now")
        activity.answerPermissionRequest(granted = false)
        assertTrue(activity.waitForText("Download"))
        // Premium status arrives from RevenueCat's customer info while Home shows.
        idle(1_000)
        // The logo, top left in the home's top bar, opens the downloads.
        val downloads = activity.getString(R.string.downloads_title)
        assertTrue(activity.screenTexts().toString(), idleUntil {
            activity.nodes().filter { SemanticsActions.OnClick in it.config }
                .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.act(SemanticsActions.OnClick)
            activity.waitForText(downloads, 3_000)
        })
        // The download's cell takes long clicks (Home's URL field, while it fades out, does too).
        fun cells() = activity.nodes().filter { SemanticsActions.OnLongClick in it.config && SemanticsProperties.EditableText !in it.config }
        assertTrue(idleUntil { cells().isNotEmpty() })
        cells().first().act(SemanticsActions.OnLongClick)
        idle(300)
        val share = activity.getString(R.string.downloads_cd_share_selected_downloaded_medias)
        assertTrue(idleUntil { activity.nodes().any { share in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        activity.nodes().first {
            SemanticsActions.OnClick in it.config && share in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.act(SemanticsActions.OnClick)
        val chooser = requireNotNull(shadowOf(activity).nextStartedActivity)
        return requireNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT))
    }

    @Test
    fun thePinloadLinkOfThePlansIsTheAppsAndOpensThem() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pinload://premiumplans"))
        val activity = launchApp(link).get()
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.premium_plans_btn_buy_premium)))
    }
}

/** The merged semantics nodes that the Compose screen shows. */
private fun Activity.nodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(window.decorView).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

private fun SemanticsNode.act(action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) {
    requireNotNull(config[action].action).invoke()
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
