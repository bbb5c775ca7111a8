package dordeza.pinload.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.Patterns
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import host.DownloadingManager
import host.MediaStoreHost
import host.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (see README): launches MainActivity as Android does and writes a PNG of the
 * screen. With -Dstart.text=... it starts as a share of that text (ACTION_SEND, text/plain).
 * The download API, the download manager and the media store are the stand-ins in stubs/host. With
 * -Dstart.folder=... the download API answers the text's first link with the folder's post.json,
 * whose bare file names become the stand-in's addresses of those files in the folder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [DownloadingManager::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() = StandInServer().use { server ->
        val text = System.getProperty("start.text").orEmpty()
        val folder = System.getProperty("start.folder").orEmpty()
        if (folder.isNotEmpty()) givePost(server, text, File(folder))
        val intent = Intent(Intent.ACTION_MAIN)
        if (text.isNotEmpty()) {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        val controller = launchApp(intent)
        // The first start asks for a permission; the user allows it.
        controller.get().answerPermissionRequest(granted = true)
        MediaStoreHost.install()
        if (folder.isNotEmpty()) {
            // The download ends in the app's folder under Downloads, and the card shows it.
            val downloads = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pinload")
            idleUntil(30_000) { downloads.listFiles().orEmpty().isNotEmpty() }
        }
        idle((System.getProperty("start.seconds")?.toLongOrNull() ?: 3) * 1000)
        val view = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // As a device draws frames: a first draw (which starts the images' loads), the app runs a
        // moment, then the draw that is written. Robolectric draws only when asked.
        view.draw(Canvas(bitmap))
        idle(1000)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png")?.ifEmpty { null } ?: "target/screen.png").absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }

    /** Serves [folder]'s files and answers the first link in [text] with its post.json. */
    private fun givePost(server: StandInServer, text: String, folder: File) {
        val link = Patterns.WEB_URL.matcher(text).let { if (it.find()) it.group() else error("No link in the text") }
        val files = folder.listFiles().orEmpty().filter { it.isFile && it.name != "post.json" }.associate {
            val type = URLConnection.guessContentTypeFromName(it.name) ?: "application/octet-stream"
            it.name to server.giveFile(it.name, type, it.readBytes())
        }
        fun addresses(element: JsonElement): JsonElement = when {
            element is JsonObject -> JsonObject().also { copy -> element.entrySet().forEach { copy.add(it.key, addresses(it.value)) } }
            element is JsonArray -> JsonArray().also { copy -> element.forEach { copy.add(addresses(it)) } }
            element is JsonPrimitive && element.isString -> files[element.asString]?.let(::JsonPrimitive) ?: element
            else -> element
        }
        server.givePost(link, addresses(JsonParser.parseString(File(folder, "post.json").readText())).toString())
    }
}
