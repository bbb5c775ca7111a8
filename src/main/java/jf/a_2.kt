package jf

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.breakpoint
import androidx.compose.ui.graphics.vector.ImageVector

/** Statics of several libraries that the build merged into one class. */
object WindowSizeStatics {
    /** The height breakpoint of a height class, in dp. */
    @JvmStatic
    fun heightBreakpoint(heightClass: Int): Float = WindowHeightSizeClass(heightClass).breakpoint().value

    /** material-icons-extended's cached Outlined.Circle icon (the downloads' unselected mark). */
    @JvmField
    var outlinedCircleIcon: ImageVector? = null
}
