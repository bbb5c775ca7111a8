package dordeza.pinload.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import dordeza.pinload.app.ui.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow

/**
 * Android grants the install-time permissions that the manifest asks for before the app starts;
 * Robolectric grants none. Tests run with a lazy application and call this first, so that
 * Pinload.onCreate (RevenueCat checks INTERNET) starts as on a device.
 */
fun grantInstallPermissions() {
    val manifest = File("src/main/AndroidManifest.xml").readText()
    val permissions = Regex("<uses-permission\\s+android:name=\"([^\"]+)\"").findAll(manifest)
        .map { it.groupValues[1] }.toList().toTypedArray()
    val shadow = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
    shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
        .apply { isAccessible = true }
        .invoke(shadow, permissions)
}

/** Starts the app as Android does: Pinload, then MainActivity with [intent]. */
fun launchApp(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
    grantInstallPermissions()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle(500) }
}

/** Lets the main looper and the app's background work run for about [millis]. */
fun idle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** The texts and content descriptions that the Compose screen shows. */
fun Activity.screenTexts(): List<String> {
    fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(window.decorView).flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            val config = node.config
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }
}
