package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose foundation-layout's SizeKt and PaddingKt statics under their renamed names (this is the
// name the compiled code gives them; the classes here only hand on to the real modifiers).

/** SizeKt. Sizes are in dp. */
object c_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun j(width: Float): Modifier = Modifier.width(width.dp)

    /** modifier.wrapContentHeight() with its defaults. */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** modifier.wrapContentWidth() with its defaults. */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}

/** PaddingKt. Paddings are in dp; a set bit of defaults leaves that side at its default, 0. */
object b_2 {
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
