package dordeza.pinload.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (see README): launches MainActivity as Android does and writes a PNG of the
 * screen. With -Dstart.text=... it starts as a share of that text (ACTION_SEND, text/plain).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val text = System.getProperty("start.text").orEmpty()
        val intent = Intent(Intent.ACTION_MAIN)
        if (text.isNotEmpty()) {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        val controller = launchApp(intent)
        // The first start asks for a permission; the user allows it.
        controller.get().answerPermissionRequest(granted = true)
        idle((System.getProperty("start.seconds")?.toLongOrNull() ?: 3) * 1000)
        val view = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png")?.ifEmpty { null } ?: "target/screen.png").absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }
}
