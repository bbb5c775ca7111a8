package dordeza.pinload.app

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.downloads.DeleteMediaCoroutine
import app.downloads.DownloadsViewModel
import app.lambdas.LambdaDispatcher
import app.request.RequestExecutor
import data.MediaRepository
import deletion.DeleteCompleted
import deletion.DeleteLoading
import deletion.DeleteState
import dordeza.pinload.app.model.DownloadedMedia
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dordeza.pinload.app.ui.MainActivity
import host.MediaStoreHost
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The downloads list and the viewer, over the files in Downloads/Pinload/ that the media store
 * stand-in (stubs/host/MediaStoreHost.kt) indexes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DownloadsTest {

    @Before
    fun freshUiDispatcher() = resetComposeUiDispatcher()

    @Test
    fun theDownloadsFolderIsListedAndTwoSelectedAreSharedThenDeleted() {
        val files = (1..3).map { putDownload("image$it.png", it) }
        val activity = openDownloads()
        assertTrue(idleUntil { activity.cells().size == 3 })

        // A long press starts the selection with that download; a click adds another.
        activity.cells()[0].longClick()
        idle(300)
        activity.cells()[1].click()
        idle(300)
        assertTrue(activity.screenTexts().toString(), activity.waitForText("2 selected"))

        // Shared to the app the user picks, with the promotional text (not premium).
        activity.clickDescription(activity.getString(R.string.downloads_cd_share_selected_downloaded_medias))
        idle(300)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals("image/*", share.type)
        assertEquals(activity.getString(R.string.all_text_promotional_text_for_sharing_image_video), share.getStringExtra(Intent.EXTRA_TEXT))
        val streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf(files[0].name, files[1].name), streams.map { activity.displayName(it) })

        activity.clickDescription(activity.getString(R.string.downloads_cd_delete_selected_downloaded_medias))
        // The confirmation is a dialog of its own window.
        assertTrue(idleUntil { activity.getString(R.string.downloads_dialog_delete_title) in activity.texts() })
        activity.clickText(activity.getString(R.string.downloads_btn_delete_yes))

        // The newest comes first: the two newest are gone, the list refreshes to the oldest.
        assertTrue(idleUntil { activity.cells().size == 1 })
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    @Test
    fun aClickOpensTheViewerAtThatDownload() {
        val files = (1..3).map { putDownload("image$it.png", it) }
        val activity = openDownloads()
        assertTrue(idleUntil { activity.cells().size == 3 })
        activity.cells()[1].click()
        val share = activity.getString(R.string.all_btn_share)
        assertTrue(idleUntil { share in activity.texts() })
        assertTrue(idleUntil { activity.getString(R.string.downloads_title) !in activity.texts() })

        // The viewer's page is the clicked download: its share sends that one.
        activity.clickAbove(share)
        idle(300)
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(files[1].name, activity.displayName(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!))
        // The viewer's view model logs the share (EventDispatcher kind 4).
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.first == "share_click_download_details" })
    }

    @Test
    fun theQueryPagesTheAppsImagesAndVideosNewestFirst() {
        launchApp()
        MediaStoreHost.install()
        val context = RuntimeEnvironment.getApplication()
        // 27 images and a text file (the newest) in the app's folder; an image elsewhere.
        val images = (1..27).map { putDownload("image$it.png", it + 1) }
        putDownload("notes.txt", 1)
        putDownload("other.png", 0, folder = "Other")
        val source = RequestExecutor(LambdaDispatcher(7, MediaRepository(context)))

        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 25, false)) } as PagingSource.LoadResult.Page
        // The text file takes a row of the page and is dropped: a short page is not the last.
        assertEquals(images.take(24).map { it.name }, first.data.map { it.name })
        assertEquals(25, first.nextKey)
        val second = runBlocking { source.load(PagingSource.LoadParams.Append(25, 25, false)) } as PagingSource.LoadResult.Page
        assertEquals(images.drop(24).map { it.name }, second.data.map { it.name })
        val end = runBlocking { source.load(PagingSource.LoadParams.Append(50, 25, false)) } as PagingSource.LoadResult.Page
        assertEquals(emptyList<Any>(), end.data)
        assertEquals(null, end.nextKey)
    }

    @Test
    fun upToAndroid10TheListLoadsOnlyWithTheStoragePermission() {
        val activity = launchApp().get()
        MediaStoreHost.install()
        putDownload("image.png", 1)
        val sdk = Build.VERSION.SDK_INT
        try {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
            val provider = ViewModelProvider(activity)
            assertEquals(null, provider["denied", DownloadsViewModel::class.java].downloadsFlow)

            shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            assertTrue(provider["granted", DownloadsViewModel::class.java].downloadsFlow != null)
            // Android 10 and older ask the media store by the file's path.
            @Suppress("UNCHECKED_CAST")
            val page = LambdaDispatcher(7, MediaRepository(activity)).invoke(25, 0) as List<DownloadedMedia>
            assertEquals(listOf("image.png"), page.map { it.name })
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun deletionReportsEachDeleteThenCompletion() {
        launchApp()
        MediaStoreHost.install()
        val files = (1..3).map { putDownload("image$it.png", it) }
        val repository = MediaRepository(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val medias = (LambdaDispatcher(7, repository).invoke(25, 0) as List<DownloadedMedia>).take(2)

        val states = runBlocking { flow<DeleteState> { DeleteMediaCoroutine(this, medias.toMutableList(), repository) }.toList() }
        assertEquals(listOf(DeleteLoading, DeleteLoading, DeleteCompleted), states)
        assertEquals(listOf(false, false, true), files.map { it.exists() })
        // Nothing to delete still completes.
        assertEquals(listOf(DeleteCompleted), runBlocking { flow<DeleteState> { DeleteMediaCoroutine(this, ArrayList(), repository) }.toList() })
    }

    /** Puts an image into Downloads/<app name>/ (or [folder]) as the app saves it, [age] minutes older than now. */
    private fun putDownload(name: String, age: Int, folder: String = "Pinload"): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder)
        dir.mkdirs()
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        return File(dir, name).apply {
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
        // Back on Home once the permission screen has left.
        assertTrue(idleUntil { "Not now" !in activity.screenTexts() && "Download" in activity.screenTexts() })
        // The logo, top left in the home's top bar, opens the downloads.
        val logo = nodes().filter { SemanticsActions.OnClick in it.config }
            .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }
        logo.click()
        assertTrue(activity.waitForText(activity.getString(R.string.downloads_title)))
        return activity
    }
}

/** The media store's name of [uri]. */
private fun Activity.displayName(uri: Uri): String =
    contentResolver.query(uri, arrayOf("_display_name"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }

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

/** Clicks the icon button above the label [text] on the page in view (the pager composes its neighbours). */
private fun Activity.clickAbove(text: String) {
    // Bounds in the root are clipped to it; positions are not.
    val label = nodes().filter {
        text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { label -> label.text } && it.positionInRoot.y >= 0
    }.minBy { it.positionInRoot.y }
    nodes().filter {
        SemanticsActions.OnClick in it.config && it.positionInRoot.y >= 0 && it.positionInRoot.y < label.positionInRoot.y &&
            label.boundsInRoot.center.x in it.boundsInRoot.left..it.boundsInRoot.right
    }.maxBy { it.positionInRoot.y }.click()
}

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
