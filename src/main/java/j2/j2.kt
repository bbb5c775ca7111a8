/*
 * Exposes the wrapped value of Material3's window width and height size classes.
 */
package j2

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

val WindowWidthSizeClass.sizeClassValue get() = value
val WindowHeightSizeClass.sizeClassValue get() = value
