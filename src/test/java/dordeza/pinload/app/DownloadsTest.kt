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
import dordeza.pinload.app.ui.MainActivity
import host.MediaStoreHost
import java.io.ByteArrayOutputStream
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/**
 * The downloads list and the viewer, over the files in Downloads/Pinload/ that the media store
 * stand-in (stubs/host/MediaStoreHost.kt) indexes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DownloadsTest {

    @Test
    fun theDownloadsFolderIsListedAndTwoSelectedAreDeleted() {
        val files = (1..3).map { putDownload("image$it.png", it) }
        val activity = openDownloads()
        assertTrue(idleUntil { activity.cells().size == 3 })

        // A long press starts the selection with that download; a click adds another.
        activity.cells()[0].longClick()
        idle(300)
        activity.cells()[1].click()
        idle(300)
        assertTrue(activity.screenTexts().toString(), activity.waitForText("2 selected"))

        activity.clickDescription(activity.getString(R.string.downloads_cd_delete_selected_downloaded_medias))
        // The confirmation is a dialog of its own window.
        assertTrue(idleUntil { activity.getString(R.string.downloads_dialog_delete_title) in activity.texts() })
        activity.clickText(activity.getString(R.string.downloads_btn_delete_yes))

        // The newest comes first: the two newest are gone, the list refreshes to the oldest.
        assertTrue(idleUntil { activity.cells().size == 1 })
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    /** Puts an image into Downloads/<app name>/ as the app saves it, [age] minutes older than now. */
    private fun putDownload(name: String, age: Int): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pinload")
        folder.mkdirs()
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        return File(folder, name).apply {
            writeBytes(bytes)
            setLastModified(System.currentTimeMillis() - age * 60_000L)
        }
    }

    /** Starts the app, passes the notification request and opens Downloads from the home logo. */
    private fun openDownloads(): MainActivity {
        val activity = launchApp().get()
        // The media store is the host's; it answers once the app has started.
        MediaStoreHost.install()
        activity.waitForText("Not now")
        activity.answerPermissionRequest(granted = false)
        assertTrue(activity.waitForText("Download"))
        // The logo, top left in the home's top bar, opens the downloads.
        activity.nodes().filter { SemanticsActions.OnClick in it.config }
            .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.click()
        assertTrue(activity.waitForText(activity.getString(R.string.downloads_title)))
        return activity
    }
}

/** The merged semantics nodes that the Compose screen and its dialogs show. */
private fun Activity.nodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    val windows = listOf(window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
    return windows.flatMap { roots(it.decorView) }.flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

/** The downloads in the grid: the cells take long clicks. */
private fun Activity.cells(): List<SemanticsNode> =
    nodes().filter { SemanticsActions.OnLongClick in it.config }.sortedBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }

private fun SemanticsNode.click() {
    requireNotNull(config[SemanticsActions.OnClick].action).invoke()
}

private fun SemanticsNode.longClick() {
    requireNotNull(config[SemanticsActions.OnLongClick].action).invoke()
}

/** The texts on the screen and its dialogs. */
private fun Activity.texts(): List<String> =
    nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Clicks the button labelled [text]. */
private fun Activity.clickText(text: String) = nodes().first {
    SemanticsActions.OnClick in it.config &&
        text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { label -> label.text }
}.click()

/** Clicks the button that [description] names (an icon button). */
private fun Activity.clickDescription(description: String) = nodes().first {
    SemanticsActions.OnClick in it.config &&
        description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}.click()
