package lf

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.breakpoint
import androidx.compose.ui.graphics.vector.ImageVector

/** Statics of several libraries that the build merged into one class. */
object e {
    /** The width breakpoint of a width class, in dp. */
    @JvmStatic
    fun d(widthClass: Int): Float = WindowWidthSizeClass(widthClass).breakpoint().value

    // Downloads and viewer.

    /** material-icons-extended's cached Rounded.Delete icon. */
    @JvmField
    var c: ImageVector? = null

    /** A letter spacing of [sp] sp, packed as a TextUnit. */
    @JvmStatic
    fun r(sp: Double): Long = TextUnits.packed(sp.toFloat())
}
