// Stand-in for material3-window-size-class 1.2+ (not served here; 1.1.2 lacks the supported size
// class sets): the width and height classes with their breakpoints.
package androidx.compose.material3.windowsizeclass

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmInline
value class WindowWidthSizeClass(val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)
        val DefaultSizeClasses = setOf(Compact, Medium, Expanded)

        /** Largest first, the order in which a width is matched. */
        val AllSizeClassList = listOf(Expanded, Medium, Compact)
    }
}

@JvmInline
value class WindowHeightSizeClass(val value: Int) {
    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)
        val DefaultSizeClasses = setOf(Compact, Medium, Expanded)
        val AllSizeClassList = listOf(Expanded, Medium, Compact)
    }
}

fun WindowWidthSizeClass.breakpoint(): Dp = when (this) {
    WindowWidthSizeClass.Expanded -> 840.dp
    WindowWidthSizeClass.Medium -> 600.dp
    else -> 0.dp
}

fun WindowHeightSizeClass.breakpoint(): Dp = when (this) {
    WindowHeightSizeClass.Expanded -> 900.dp
    WindowHeightSizeClass.Medium -> 480.dp
    else -> 0.dp
}
