package w5

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// androidx.core's WindowInsetsControllerCompat under its renamed names. The compiled code builds
// the controller's API 35, 30 and 20 implementations itself (package-private in androidx.core);
// WindowCompat.getInsetsController picks the same one for the window.

fun insetsControllerApi35(window: Window, keyboard: SoftwareKeyboardControllerCompat): WindowInsetsControllerCompat =
    WindowCompat.getInsetsController(window, window.decorView)

fun insetsControllerApi30(window: Window, keyboard: SoftwareKeyboardControllerCompat): WindowInsetsControllerCompat =
    WindowCompat.getInsetsController(window, window.decorView)

fun insetsControllerApi20(window: Window, keyboard: SoftwareKeyboardControllerCompat): WindowInsetsControllerCompat =
    WindowCompat.getInsetsController(window, window.decorView)

/** ViewCompat.setWindowInsetsAnimationCallback. */
object ViewCompatAnimations {
    @JvmStatic
    fun setWindowInsetsAnimationCallback(view: android.view.View, callback: androidx.core.view.WindowInsetsAnimationCompat.Callback?) =
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
