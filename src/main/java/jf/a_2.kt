package jf

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.breakpoint

/** Statics of several libraries that the build merged into one class. */
object a_2 {
    /** The height breakpoint of a height class, in dp. */
    @JvmStatic
    fun h(heightClass: Int): Float = WindowHeightSizeClass(heightClass).breakpoint().value
}
