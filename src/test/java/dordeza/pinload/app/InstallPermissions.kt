package dordeza.pinload.app

import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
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
