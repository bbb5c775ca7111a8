package dordeza.pinload.app

import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dordeza.pinload.app.ui.MainActivity
import host.DownloadingManager
import host.MediaStoreHost
import host.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The home screen's jobs against the stand-in download API, download manager and media store. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeTest {

    private val link = "https://www.pinterest.com/pin/123/"

    /** Starts the app with [intent], declines the notification permission and waits for Home. */
    private fun openHome(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        val activity = launchApp(intent).get()
        activity.waitForText("Not now")
        activity.answerPermissionRequest(granted = false)
        activity.waitForText(activity.getString(R.string.home_btn_download))
        idle(1000)
        return activity
    }

    private fun png(): ByteArray {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** The download button, by its label (which its spinner replaces while a fetch or download runs). */
    private fun MainActivity.downloadButton() =
        nodes().firstOrNull { getString(R.string.home_btn_download) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun media(imageUrl: String) = """{"height":4,"width":4,"image_url":"$imageUrl","is_video":false}"""

    @Test
    @Config(shadows = [DownloadingManager::class])
    fun aFetchedImageDownloadsIntoTheCard() {
        StandInServer().use { server ->
            val image = server.giveFile("pin.png", "image/png", png())
            server.givePost(link, """{"code":200,"message":"ok","media":[${media(image)}]}""")
            val activity = openHome()
            MediaStoreHost.install()
            activity.type(link)
            activity.click(activity.getString(R.string.home_btn_download))
            assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.home_label_downloaded_images), 30_000))
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pinload")
            assertEquals(1, folder.listFiles().orEmpty().size)
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.home_text_download_successful)))
            // The fetch's progress has ended: the button shows its label again, with no message under the field.
            assertFalse(activity.getString(R.string.home_text_fetching_data) in activity.screenTexts())
            // The card's share button hands the image on; a tap on the image opens it in the viewer.
            activity.clickFromBottom(1)
            val shared = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
                .map { it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it }
            assertTrue(shared.toString(), shared.any { it.action == Intent.ACTION_SEND && it.type == "image/*" && it.hasExtra(Intent.EXTRA_STREAM) })
            activity.clickFromBottom(2)
            assertTrue(idleUntil { "URL" !in activity.screenTexts() })
        }
    }

    @Test
    @Config(shadows = [DownloadingManager::class])
    fun theCardsImageShowsInTheSingleImageViewer() {
        StandInServer().use { server ->
            val orange = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(255, 128, 0)) }
            val jpeg = ByteArrayOutputStream().also { orange.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
            server.givePost(link, """{"code":200,"message":"ok","media":[{"height":40,"width":40,"image_url":"${server.giveFile("pin.jpg", "image/jpeg", jpeg)}","is_video":false}]}""")
            val activity = openHome()
            MediaStoreHost.install()
            activity.type(link)
            activity.click(activity.getString(R.string.home_btn_download))
            assertTrue(activity.waitForText(activity.getString(R.string.home_label_downloaded_images), 30_000))
            activity.clickFromBottom(2)
            assertTrue(idleUntil { "URL" !in activity.screenTexts() })
            // Each look draws the screen, as a device draws frames: the image shows, fitted, in the middle of the black.
            // (Robolectric draws only when a test does: the very first draw, even 5 s after opening, is black; the next one shows the image.)
            val screen = activity.window.decorView
            val centre = { Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(android.graphics.Canvas(it)) }.getPixel(screen.width / 2, screen.height / 2) }
            assertTrue(idleUntil { centre().let { Color.red(it) > 200 && Color.green(it) in 90..170 && Color.blue(it) < 60 } })
        }
    }

    @Test
    @Config(shadows = [DownloadingManager::class])
    fun aPostWithSeveralMediaIsPickedFromTheSelectionSheet() {
        StandInServer().use { server ->
            val first = server.giveFile("a.png", "image/png", png())
            val second = server.giveFile("b.png", "image/png", png())
            server.givePost(link, """{"code":200,"message":"ok","media":[${media(first)},${media(second)}]}""")
            val activity = openHome()
            MediaStoreHost.install()
            activity.type(link)
            activity.click(activity.getString(R.string.home_btn_download))
            assertTrue(idleUntil { activity.screenTexts().count { it.endsWith(".jpg") } == 2 })
            activity.click(activity.screenTexts().first { it.endsWith(".jpg") })
            assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.home_label_downloaded_images), 30_000))
        }
    }

    @Test
    @Config(shadows = [DownloadingManager::class])
    fun aDownloadCancelledFromItsNotificationEndsAsFailed() {
        // The image's host takes the connection and never answers, so the download stays running until it is removed.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            StandInServer().use { server ->
                server.givePost(link, """{"code":200,"message":"ok","media":[${media("http://127.0.0.1:${silent.localPort}/pin.png")}]}""")
                val activity = openHome()
                activity.type(link)
                activity.click(activity.getString(R.string.home_btn_download))
                val manager = activity.getSystemService(DownloadManager::class.java)!!
                assertTrue(idleUntil { manager.query(DownloadManager.Query()).use { it.count == 1 } })
                val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
                // Cancelling from the notification removes the download's row: the download ends, and the button shows its label, enabled.
                manager.remove(id)
                assertTrue(idleUntil { activity.downloadButton()?.let { SemanticsProperties.Disabled !in it.config } == true })
            }
        }
    }

    @Test
    fun aSharedTextFetchesItsFirstLink() {
        StandInServer().use {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this $link and this https://example.com/")
            val activity = openHome(share)
            // The stand-in knows no post for the link, so the fetch ends with its error.
            assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(R.string.home_error_downloading_post)))
            assertEquals(link.removeSuffix("/"), activity.screenTexts().first())
        }
    }

    @Test
    fun aNotificationsUrlOpensInTheBrowser() {
        val activity = openHome(Intent(Intent.ACTION_MAIN).putExtra("url", "https://example.com/news"))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://example.com/news" })
    }

    @Test
    fun aTypedLinkIsCheckedAsItIsTyped() {
        val activity = openHome()
        for ((text, message) in listOf(
            "example.com/p/1" to R.string.all_error_malformed_url,
            "hello" to R.string.all_error_invalid_url,
            "https://example.com/p/1" to R.string.home_error_unsupported_url,
        )) {
            activity.type(text)
            assertTrue(activity.screenTexts().toString(), activity.waitForText(activity.getString(message)))
        }
        // A Pinterest link passes: no message, and the download button takes clicks.
        activity.type(link)
        assertTrue(idleUntil { activity.getString(R.string.home_error_unsupported_url) !in activity.screenTexts() })
        assertEquals(link, activity.screenTexts().first())
        // A site with its own downloader app opens the specialized-app sheet; its button opens the store.
        activity.type("https://www.instagram.com/p/abc/")
        assertTrue(activity.waitForText(activity.getString(R.string.specialized_app_text_title, "Instagram")))
        // Its link can't be downloaded here: the field says so and the button the Pinterest link enabled is disabled again.
        assertTrue(activity.waitForText(activity.getString(R.string.home_error_unsupported_url)))
        assertTrue(SemanticsProperties.Disabled in activity.downloadButton()!!.config)
        activity.click(activity.getString(R.string.specialized_app_btn_open_store))
        idle(300)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.dataString == activity.getString(R.string.app_google_play_dev_page_url) })
    }
}
