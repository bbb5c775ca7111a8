/*
 * Serves as the body of a DisposableEffect that, unless isDarkTheme is true, clears the light
 * appearance of first the status bars and then the navigation bars on the given window. Each
 * branch of the variant switch does this same work. The branches differ only in the number passed
 * to RestoreSystemBarsOnDispose, which also receives the skip flag, window and view and is the
 * result that runs on dispose. The controller type is chosen by SDK level separately for each of
 * the two calls.
 */
package app.media.viewer

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import w5.insetsControllerApi20
import w5.insetsControllerApi30
import w5.insetsControllerApi35
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Sets the system bar appearance while the effect is active, unless [isDarkTheme] is set,
 * and hands back the result that runs on dispose.
 */
class SystemBarsEffect(
    private val isDarkTheme: Boolean,
    private val window: Window,
    private val view: View,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Called when the effect enters composition. The DisposableEffectResult it returns is what
     * runs when the effect leaves composition or restarts.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (variant) {
            0 -> {
                val skip = isDarkTheme
                val targetWindow = window
                val targetView = view
                // Example: with isDarkTheme true, no controller is built and the bars are left as
                // they are, yet the result still gets skip set to true.
                if (!skip) {
                    val viewController = SoftwareKeyboardControllerCompat(targetView)
                    // Example: on SDK 33 the api30 controller is used, on 29 the api20 one, and on
                    // 35 or higher the api35 one.
                    val sdk = Build.VERSION.SDK_INT
                    (if (sdk >= 35) insetsControllerApi35(targetWindow, viewController)
                    else if (sdk >= 30) insetsControllerApi30(targetWindow, viewController)
                    else insetsControllerApi20(targetWindow, viewController))
                        .setAppearanceLightStatusBars(false)
                    // The second call repeats the SDK choice with a new controller from the same
                    // view. setAppearanceLightStatusBars(false) runs before setAppearanceLightNavigationBars(false).
                    val secondViewController = SoftwareKeyboardControllerCompat(targetView)
                    // SDK_INT is fixed for the device, so this read gives the same value as the
                    // first, and the same controller type is chosen.
                    val secondSdk = Build.VERSION.SDK_INT
                    (if (secondSdk >= 35) insetsControllerApi35(targetWindow, secondViewController)
                    else if (secondSdk >= 30) insetsControllerApi30(targetWindow, secondViewController)
                    else insetsControllerApi20(targetWindow, secondViewController))
                        .setAppearanceLightNavigationBars(false)
                }
                // The result is built whether or not the bars were changed, with 0 as its variant.
                return RestoreSystemBarsOnDispose(skip, targetWindow, targetView, 0)
            }
            1 -> {
                val skip = isDarkTheme
                val targetWindow = window
                val targetView = view
                if (!skip) {
                    val viewController = SoftwareKeyboardControllerCompat(targetView)
                    val sdk = Build.VERSION.SDK_INT
                    (if (sdk >= 35) insetsControllerApi35(targetWindow, viewController)
                    else if (sdk >= 30) insetsControllerApi30(targetWindow, viewController)
                    else insetsControllerApi20(targetWindow, viewController))
                        .setAppearanceLightStatusBars(false)
                    val secondViewController = SoftwareKeyboardControllerCompat(targetView)
                    val secondSdk = Build.VERSION.SDK_INT
                    (if (secondSdk >= 35) insetsControllerApi35(targetWindow, secondViewController)
                    else if (secondSdk >= 30) insetsControllerApi30(targetWindow, secondViewController)
                    else insetsControllerApi20(targetWindow, secondViewController))
                        .setAppearanceLightNavigationBars(false)
                }
                // Same as variant 0, except that 1 is handed on.
                return RestoreSystemBarsOnDispose(skip, targetWindow, targetView, 1)
            }
            else -> {
                val skip = isDarkTheme
                val targetWindow = window
                val targetView = view
                if (!skip) {
                    val viewController = SoftwareKeyboardControllerCompat(targetView)
                    val sdk = Build.VERSION.SDK_INT
                    (if (sdk >= 35) insetsControllerApi35(targetWindow, viewController)
                    else if (sdk >= 30) insetsControllerApi30(targetWindow, viewController)
                    else insetsControllerApi20(targetWindow, viewController))
                        .setAppearanceLightStatusBars(false)
                    val secondViewController = SoftwareKeyboardControllerCompat(targetView)
                    val secondSdk = Build.VERSION.SDK_INT
                    (if (secondSdk >= 35) insetsControllerApi35(targetWindow, secondViewController)
                    else if (secondSdk >= 30) insetsControllerApi30(targetWindow, secondViewController)
                    else insetsControllerApi20(targetWindow, secondViewController))
                        .setAppearanceLightNavigationBars(false)
                }
                // Every variant other than 0 and 1 ends here and hands on 2; for example, variant
                // 7 also passes 2.
                return RestoreSystemBarsOnDispose(skip, targetWindow, targetView, 2)
            }
        }
    }
}
