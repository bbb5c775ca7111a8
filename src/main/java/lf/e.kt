package lf

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.breakpoint

/** Statics of several libraries that the build merged into one class. */
object e {
    /** The width breakpoint of a width class, in dp. */
    @JvmStatic
    fun d(widthClass: Int): Float = WindowWidthSizeClass(widthClass).breakpoint().value
}
