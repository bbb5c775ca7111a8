/*
 * Builds the activity's top-level composition in two stages chosen by mode. Mode 0 wraps a new
 * mode 1 instance in a remembered composable lambda and passes it to AppThemes.pinloadTheme. Mode
 * 1 reads the window's pixel bounds by a method that depends on the API level and converts them to
 * a dp size with the current Density. It then picks a width size class from that size and hands it
 * to activity.Content. Both modes skip their group when shouldExecute returns false.
 */
package app.ui.screen

import dordeza.pinload.app.ui.MainActivity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import java.lang.reflect.InvocationTargetException
import s2.ComposableLambdas
import fn.LibraryStatics
import u4.DpSizes
import lf.MergedLibraryStatics
import jf.WindowSizeStatics
import y.AppThemes

/**
 * Mode 0 runs the theme wrapper, and any other value runs the window-measuring branch.
 */
class ScreenContent(val activity: MainActivity, val mode: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                // changedArg must be a boxed Int, so a Long or any other Number throws
                // ClassCastException here.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Bit 0 of changed and whether the low two bits differ from 2 go to shouldExecute. When shouldExecute
                // returns false, skipToGroupEnd runs and nothing else is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A mode 1 instance with the same activity is built here and passed to the
                    // theme, wrapped by rememberComposableLambda.
                    AppThemes.pinloadTheme(
                        false,
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            -2030317887,
                            ScreenContent(activity, 1),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This is the same skip test as mode 0: changed 2, with bit 0 clear, passes false
                // and flag 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The configuration value itself is discarded. Reading LocalConfiguration
                    // still subscribes this group to it, so a new configuration recomposes the
                    // group and the bounds are read again.
                    composer.consume(LocalConfiguration)
                    // Density converts the pixel bounds to dp further down.
                    val density = composer.consume(LocalDensity) as Density
                    val sdkInt = Build.VERSION.SDK_INT
                    val bounds: Rect
                    // The bounds source depends on the API level. 30 and up use window metrics. 29
                    // reflects into the configuration and falls back to LibraryStatics.currentWindowBounds. 28 calls
                    // LibraryStatics.currentWindowBounds directly. Older levels measure the default display.
                    if (sdkInt >= 30) {
                        bounds = activity.windowManager.currentWindowMetrics.bounds
                    } else if (sdkInt >= 29) {
                        val configuration = activity.resources.configuration
                        // Only the four caught reflection exceptions fall back to
                        // LibraryStatics.currentWindowBounds. Any other exception leaves this
                        // method, including a ClassCastException when getBounds returns something
                        // other than a Rect.
                        bounds = try {
                            // Reads the hidden Configuration.windowConfiguration bounds via reflection
                            val windowConfigurationField =
                                Configuration::class.java.getDeclaredField("windowConfiguration")
                            windowConfigurationField.isAccessible = true
                            val windowConfiguration = windowConfigurationField.get(configuration)
                            val windowBounds = windowConfiguration.javaClass
                                .getDeclaredMethod("getBounds")
                                .invoke(windowConfiguration)
                            Rect(windowBounds as Rect)
                        } catch (e: NoSuchFieldException) {
                            // Each failure logs the exception under tag "a" before falling back.
                            Log.w("a", e)
                            LibraryStatics.currentWindowBounds(activity)
                        } catch (e: NoSuchMethodException) {
                            Log.w("a", e)
                            LibraryStatics.currentWindowBounds(activity)
                        } catch (e: IllegalAccessException) {
                            Log.w("a", e)
                            LibraryStatics.currentWindowBounds(activity)
                        } catch (e: InvocationTargetException) {
                            Log.w("a", e)
                            LibraryStatics.currentWindowBounds(activity)
                        }
                    } else if (sdkInt >= 28) {
                        bounds = LibraryStatics.currentWindowBounds(activity)
                    } else {
                        // On levels below 28 the bounds start at the origin, and getRectSize fills
                        // in the display size.
                        bounds = Rect()
                        val defaultDisplay = activity.windowManager.defaultDisplay
                        defaultDisplay.getRectSize(bounds)
                        // In multi-window mode the display size is used as is, with no navigation
                        // bar adjustment.
                        if (!activity.isInMultiWindowMode) {
                            // Extends the bounds by the navigation bar when it fills the real display size
                            val point = Point()
                            defaultDisplay.getRealSize(point)
                            val resources = activity.resources
                            val identifier =
                                resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            // A missing navigation_bar_height resource gives 0, so the bounds
                            // change only if they already match the real size.
                            val navigationBarHeight = if (identifier > 0) {
                                resources.getDimensionPixelSize(identifier)
                            } else {
                                0
                            }
                            // For example, bottom 1794 plus a 126 px bar gives 1920, and if the
                            // real height is 1920, bottom becomes 1920. The right edge is tried
                            // the same way only when the bottom does not match, so at most one
                            // edge grows.
                            val extendedBottom = bounds.bottom + navigationBarHeight
                            if (extendedBottom == point.y) {
                                bounds.bottom = extendedBottom
                            } else {
                                val extendedRight = bounds.right + navigationBarHeight
                                if (extendedRight == point.x) {
                                    bounds.right = extendedRight
                                }
                            }
                        }
                    }
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    // For example, 1080 by 1920 px at density 2.625 gives about 411.4 by 731.4 dp.
                    // Only the rectangle's width and height carry into the size, not its position.
                    val size = with(density) { Rect(left, top, right, bottom).toComposeRect().size.toDpSize() }

                    val supportedWidthClasses = WindowWidthSizeClass.DefaultSizeClasses
                    val supportedHeightClasses = WindowHeightSizeClass.DefaultSizeClasses
                    val width = DpSizes.width(size)
                    // A negative width throws IllegalArgumentException before any class is chosen,
                    // and zero is allowed.
                    if (width.compareTo(0f) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    // An empty supported set also throws, and this check comes after the width
                    // check.
                    if (supportedWidthClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    // First supported width class whose breakpoint the width reaches, else the last supported one
                    val widthClasses = WindowWidthSizeClass.AllSizeClassList
                    val widthCount = widthClasses.size
                    var widthIndex = 0
                    var lastSupported = 0
                    var widthClass: Int
                    while (true) {
                        // If no class matches, lastSupported is used. It stays 0 when no entry of
                        // AllSizeClassList is in the supported set.
                        if (widthIndex >= widthCount) {
                            widthClass = lastSupported
                            break
                        }
                        // Each list entry is cast to WindowWidthSizeClass, and its value is
                        // rewrapped to test membership in the supported set.
                        widthClass = (widthClasses[widthIndex] as WindowWidthSizeClass).value
                        if (supportedWidthClasses.contains(WindowWidthSizeClass(widthClass))) {
                            // Classes are tried in the order of WindowWidthSizeClass.AllSizeClassList, and the first supported
                            // one whose threshold the width reaches wins.
                            if (width.compareTo(MergedLibraryStatics.breakpoint(widthClass)) >= 0) {
                                break
                            }
                            // A supported class whose breakpoint the width does not reach is
                            // remembered, so running off the end returns the last supported class
                            // tried.
                            lastSupported = widthClass
                        }
                        widthIndex++
                    }

                    val height = DpSizes.height(size)
                    // Height is checked as width was: a negative height or an empty supported
                    // height set throws.
                    if (height.compareTo(0f) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (supportedHeightClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    // The matching height class is looked up but not used
                    val heightClasses = WindowHeightSizeClass.AllSizeClassList
                    val heightCount = heightClasses.size
                    for (heightIndex in 0 until heightCount) {
                        val heightClass = (heightClasses[heightIndex] as WindowHeightSizeClass).value
                        if (supportedHeightClasses.contains(WindowHeightSizeClass(heightClass)) &&
                            height.compareTo(WindowSizeStatics.heightBreakpoint(heightClass)) >= 0
                        ) {
                            break
                        }
                    }

                    // Only the chosen width class reaches activity.Content, with changed flags 0.
                    activity.Content(widthClass, composer, 0)
                    return Unit
                }
                // This is reached when shouldExecute returns false. No bounds are read, and
                // Content is not called.
                composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
