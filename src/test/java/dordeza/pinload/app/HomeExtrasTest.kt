/*
 * Robolectric tests of Home's secondary features that drive the Compose UI through its semantics
 * tree and then check the results: started intents, toasts, logged analytics events, requests
 * received by a local server, or view-model state. Each node action (click, set text) is invoked
 * directly and followed by idling. Most tests first reach Home by launching, declining the
 * notification request and waiting for the download button. The rating and feedback tests then set
 * the launch count and give the home view model a finished download, so that the rating dialog
 * opens. Reflection is used to reach the settings store and the home view model.
 */
package dordeza.pinload.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import prefs.PreferenceKeys
import app.download.HomeViewModel
import app.ui.sendfeedback.FeedbackSubmitHandler
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreImage
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dordeza.pinload.app.ui.MainActivity
import dordeza.pinload.app.ui.home.model.AdMobState
import dordeza.pinload.app.ui.home.model.PostData
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest
import host.DownloadingManager
import host.MediaStoreHost
import host.StandInServer
import java.io.ByteArrayOutputStream
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Home's extras: more options, the star rating, send feedback, the in-app message, analytics. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeExtrasTest {

    /**
     * A getter, not a stored list, so each read sees every event logged so far, keeping only the
     * event names.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.map { it.first }

    @Test
    fun theTopBarMenuOpensMoreOptionsAndARowStartsItsLink() {
        val activity = openHome()
        // The top bar's menu: the rightmost of its icon buttons.
        nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
            .maxBy { it.boundsInRoot.right }.click()
        // The same resource string is used to wait for the sheet row and to click it, so the test
        // keeps working if the wording changes.
        val youtube = activity.getString(R.string.more_options_text_follow_us_on_youtube)
        assertTrue(idleUntil { youtube in texts() })
        clickText(youtube)
        // nextStartedActivity takes the most recent intent recorded by the Robolectric shadow, and
        // the action and data checks below test that intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.app_dordeza_youtube_profile_url), started.dataString)
        // The analytics events reach the analytics stand-in.
        assertTrue(events.toString(), events.containsAll(listOf("hamburger_click_home", "follow_youtube_click_more_options")))
    }

    @Test
    fun fiveStarsAfterTheFirstDownloadOpenTheStorePage() {
        // Returns with the rating dialog open and its five stars present.
        val activity = downloadAnImage()
        assertTrue(events.toString(), "bottom_sheet_shown_far" in events)
        // Five stars and OK leads to the store intent instead of the feedback form.
        rate(5)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", started.dataString)
        // The dialog is closed once no node left in any extra window has the star shape.
        assertTrue(idleUntil { dialogNodes().none { it.isStar() } })
    }

    @Test
    fun aLowRatingAsksForFeedbackWhichReachesTheServer() {
        // Because of use, the server is closed even when an assertion fails.
        StandInServer().use { server ->
            val activity = downloadAnImage()
            // Three stars leads to the feedback form, which is filled and submitted.
            rate(3)
            fillFeedback(activity, "Ann", "Crashes on start")
            // Submission is asynchronous, so the test polls until the server has recorded it;
            // single() below also requires exactly one submission.
            assertTrue(idleUntil { server.feedback.isNotEmpty() })
            assertEquals("Ann", server.feedback.single()["name"].asString)
            assertEquals("Crashes on start", server.feedback.single()["message"].asString)
            // The confirmation arrives as a toast, found by its resource text.
            assertTrue(idleUntil { ShadowToast.showedToast(activity.getString(R.string.send_feedback_text_sent)) })
            assertTrue(events.toString(), "submit_click_send_feedback" in events)
        }
    }

    @Test
    fun feedbackThatCanNotBeSentSaysSo() {
        // The feedback API's address is free: nothing answers there.
        StandInServer().close()
        // Two stars leads to the feedback form, which is sent while the server is closed.
        val activity = downloadAnImage()
        rate(2)
        fillFeedback(activity, "Ann", "Slow")
        assertTrue(idleUntil { ShadowToast.showedToast(activity.getString(R.string.send_feedback_error_not_sent)) })
    }

    @Test
    fun theInAppMessageFromRemoteConfigShowsAndOpensItsLink() {
        val activity = openHome()
        // Given as defaults, these values are what the remote config getters return for keys that
        // have no fetched value.
        FirebaseRemoteConfig.getInstance(activity).setDefaultsAsync(
            mapOf(
                "inapp_message_ongoing" to true,
                "inapp_message_title" to "New: stories",
                "inapp_message_description" to "Download stories too.",
                "inapp_message_type" to "WARNING",
                "inapp_message_url" to "https://example.com/news"
            )
        )
        assertTrue(texts().toString(), idleUntil { "New: stories" in texts() && "Download stories too." in texts() })
        clickText("New: stories")
        assertEquals("https://example.com/news", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(events.toString(), "inapp_message_click_home" in events)
        // Turns off again the flag this test turned on.
        FirebaseRemoteConfig.getInstance(activity).setDefaultsAsync(mapOf("inapp_message_ongoing" to false))
    }

    @Test
    fun fromTheSecondStartRemoteConfigsPaywallOpensThePlansOnce() {
        val activity = openHome()
        // Set before the paywall flag, so the launch count reads as a later start.
        activity.setLaunchCount(2)
        FirebaseRemoteConfig.getInstance(activity).setDefaultsAsync(mapOf("show_paywall_on_launch" to true))
        assertTrue(idleUntil { activity.getString(R.string.premium_plans_btn_buy_premium) in texts() })
        // The view model's flag shows that the paywall was opened.
        assertTrue(activity.homeViewModel().uiState.value.isPaywallShown)
        FirebaseRemoteConfig.getInstance(activity).setDefaultsAsync(mapOf("show_paywall_on_launch" to false))
    }

    /**
     * The plain Application class replaces the app's own, so no app startup runs; the handler is
     * built and called directly.
     */
    @Test
    @Config(application = android.app.Application::class)
    fun theFeedbackFormNeedsANameAMessageAndAValidEmailIfAny() {
        val context = RuntimeEnvironment.getApplication()
        val sent = ArrayList<SendFeedbackRequest>()
        var closed = 0
        val name = mutableStateOf("")
        val email = mutableStateOf("not an address")
        val message = mutableStateOf("")
        // The three validity flags and three error texts are in the order name, email, message,
        // matching the handler's arguments below.
        val valid = List(3) { mutableStateOf(true) }
        val errors = List(3) { mutableStateOf("") }
        val submit = FeedbackSubmitHandler(
            context, { sent.add(it) }, { closed++ }, {},
            name, valid[0], errors[0], email, valid[1], errors[1], message, valid[2], errors[2],
            mutableStateOf("About downloads")
        )
        // Empty name, malformed email and empty message: all three fields are marked invalid, each
        // with its own error text.
        submit()
        assertEquals(listOf(false, false, false), valid.map { it.value })
        assertEquals(
            listOf(R.string.send_feedback_error_name_empty, R.string.send_feedback_error_email_invalid, R.string.send_feedback_error_message_empty)
                .map { context.getString(it) },
            errors.map { it.value }
        )
        // When any field is invalid, nothing is sent and the close callback is not called.
        assertTrue(sent.isEmpty())
        assertEquals(0, closed)

        // The e-mail address may be left out.
        name.value = "Ann"
        // A blank email counts as omitted and passes, and the request keeps it exactly as typed.
        email.value = " "
        message.value = "Thanks"
        submit()
        assertEquals(listOf(true, true, true), valid.map { it.value })
        assertEquals(1, closed)
        val request = sent.single()
        // The link field of the request comes from the last state passed to the handler.
        assertEquals(listOf("Ann", "Thanks", "About downloads", " "), listOf(request.name, request.message, request.link, request.email))

        email.value = "ann@example.com"
        submit()
        assertEquals("ann@example.com", sent.last().email)
        // The handler fills in device info on its own.
        assertFalse(sent.last().device_info.isBlank())
    }

    /** An interstitial that shows at once and is closed by the user. */
    private class ClosedAd : InterstitialAd() {
        var shownOn: Activity? = null

        /**
         * Calls the dismissal callback immediately, as if the user closed the ad; if no callback
         * is set, nothing more happens.
         */
        override fun show(activity: Activity) {
            shownOn = activity
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    /**
     * The shadow class takes the place of the framework class it shadows for this test only.
     */
    @Test
    @Config(shadows = [DownloadingManager::class])
    fun aLoadedInterstitialShowsAndItsCloseGoesOnWithTheDownload() {
        StandInServer().use { server ->
            val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // The server serves this small red PNG, and the media's URL points at it.
            val image = server.giveFile("c.png", "image/png", png)
            val activity = openHome()
            // Installed after launch, since the app must have started first.
            MediaStoreHost.install()
            val home = activity.homeViewModel()
            // The third media picked by a user who isn't premium waits for the interstitial; here it has loaded.
            val ad = ClosedAd()
            // Injects one picked media and an ad that is already loaded, so Home goes straight to
            // showing the interstitial.
            home.uiState.value = home.uiState.value.copy(
                postData = PostData(listOf(PostData.Media("pin_c.jpg", null, null, image))),
                adMobState = AdMobState.AdLoaded(ad)
            )
            assertTrue(idleUntil { ad.shownOn != null })
            // The long timeout allows the download from the local server to finish.
            assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.home_label_downloaded_images), 30_000))
        }
    }

    private fun openHome(): MainActivity {
        val activity = launchApp().get()
        // The first start asks for notifications first; declining it and waiting for the download
        // button leaves Home idle.
        activity.waitForText("Not now")
        activity.answerPermissionRequest(granted = false)
        activity.waitForText(activity.getString(R.string.home_btn_download))
        return activity
    }

    /**
     * The first start, and an image downloaded, after which the app asks for a rating. (The
     * fetch and download themselves are home's; here the download's success is given to the
     * home screen's view model.)
     */
    private fun downloadAnImage(): MainActivity {
        val activity = openHome()
        // Count 1 is the first start, when the rating dialog follows a download.
        activity.setLaunchCount(1)
        val home = activity.homeViewModel()
        val image = MediaStoreImage(1, Uri.parse("content://media/external/images/media/1"), "pin.png", 4, Date())
        // Sets the download's success directly instead of fetching and saving a file.
        home.uiState.value = home.uiState.value.copy(imageDownloadState = DownloadState.Success(image))
        // The dialog counts as open once its window shows all five stars.
        assertTrue(texts().toString(), idleUntil { dialogNodes().count { it.isStar() } == 5 })
        return activity
    }

    /** Sets the app's count of starts in its settings store. */
    private fun MainActivity.setLaunchCount(count: Int) {
        // Gets the settings object through its public getter, then its private dataStore field.
        val settings = Pinload::class.java.getMethod("getSharedPrefManager").invoke(application)
        @Suppress("UNCHECKED_CAST")
        val store = settings.javaClass.getDeclaredField("dataStore").apply { isAccessible = true }.get(settings) as DataStore<Preferences>
        // The write finishes before returning, so the app reads the new count.
        runBlocking { store.edit { it[PreferenceKeys.counterKey] = count } }
    }

    /** Home's view model, kept by the navigation's view model stores in the activity's. */
    private fun MainActivity.homeViewModel(): HomeViewModel {
        // single() fails unless the activity's store holds exactly one navigation view model.
        val navigation = viewModelStore.keys().mapNotNull { viewModelStore[it] }.single { it.javaClass.simpleName == "NavControllerViewModel" }
        @Suppress("UNCHECKED_CAST")
        val stores = navigation.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navigation) as Map<String, ViewModelStore>
        // Searches every per-destination store; single() also requires exactly one HomeViewModel
        // across all of them.
        return stores.values.flatMap { store -> store.keys().mapNotNull { store[it] } }.filterIsInstance<HomeViewModel>().single()
    }

    /** Picks [stars] in the rating dialog and confirms. */
    private fun rate(stars: Int) {
        // Sorted by left edge, so index stars - 1 is the star for that rating: for 3, the third
        // from the left.
        dialogNodes().filter { it.isStar() }.sortedBy { it.boundsInRoot.left }[stars - 1].click()
        idle(200)
        // Confirms with the platform's own OK string.
        clickText(RuntimeEnvironment.getApplication().getString(android.R.string.ok))
        idle(300)
    }

    private fun fillFeedback(activity: MainActivity, name: String, message: String) {
        assertTrue(idleUntil { activity.getString(R.string.send_feedback_text_help_us_improve) in texts() })
        for ((label, text) in listOf(R.string.send_feedback_hint_name to name, R.string.send_feedback_hint_message to message)) {
            // A text field is found by its hint among its texts, and its text is then replaced
            // through SetText.
            val field = nodes().first { SemanticsActions.SetText in it.config && activity.getString(label) in it.texts() }
            requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString(text))
            idle(100)
        }
        clickText(activity.getString(R.string.send_feedback_btn_submit))
    }

    /** A star of the rating dialog: an icon button with neither text nor description, in a window of its own. */
    private fun SemanticsNode.isStar() =
        SemanticsActions.OnClick in config && texts().isEmpty() &&
            config.getOrNull(SemanticsProperties.ContentDescription) == null

    /**
     * Every compose root except the first, which these tests treat as the activity's own content;
     * the rest are dialog windows.
     */
    private fun dialogNodes(): List<SemanticsNode> = nodes(composeRoots().drop(1))

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The 300 ms idle after every click lets recomposition and effects settle before the next
     * lookup.
     */
    private fun SemanticsNode.click() {
        requireNotNull(config[SemanticsActions.OnClick].action).invoke()
        idle(300)
    }

    /**
     * Takes the first match in node order and throws NoSuchElementException if no clickable node
     * has that text.
     */
    private fun clickText(text: String) = nodes().first { SemanticsActions.OnClick in it.config && text in it.texts() }.click()

    private fun texts() = nodes().flatMap { it.texts() }
}
