package lf

import androidx.compose.ui.draw.clip
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.breakpoint
import androidx.compose.ui.graphics.vector.ImageVector

/** Statics of several libraries that the build merged into one class. */
object MergedLibraryStatics {
    /** The width breakpoint of a width class, in dp. */
    @JvmStatic
    fun breakpoint(widthClass: Int): Float = WindowWidthSizeClass(widthClass).breakpoint().value

    // Downloads and viewer.

    /** material-icons-extended's cached Rounded.Delete icon. */
    @JvmField
    var roundedDeleteIcon: ImageVector? = null

    /** A letter spacing of [sp] sp, packed as a TextUnit. */
    @JvmStatic
    fun letterSpacing(sp: Double): Long = TextUnits.packed(sp.toFloat())

    // The media selection sheet's row (compose/LambdaDispatcher.kt kind 6).

    /** A font size of [sp] sp, packed as a TextUnit. */
    @JvmStatic
    fun fontSize(sp: Int): Long = TextUnits.packed(sp.toFloat())

    /** modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}
