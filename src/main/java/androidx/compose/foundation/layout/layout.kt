@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose foundation-layout's SizeKt and PaddingKt statics under their renamed names (this is the
// name the compiled code gives them; the classes here only hand on to the real modifiers).

/** SizeKt. Sizes are in dp. */
object c_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: FillElement = Modifier.fillMaxWidth() as FillElement

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: FillElement = Modifier.fillMaxSize() as FillElement

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun j(width: Float): Modifier = Modifier.width(width.dp)

    // Downloads and viewer: the compiled code passes whole dp as Int too.
    fun b(modifier: Modifier, height: Int): Modifier = b(modifier, height.toFloat())

    fun f(modifier: Modifier, size: Int): Modifier = f(modifier, size.toFloat())

    fun j(width: Int): Modifier = j(width.toFloat())

    /** modifier.wrapContentHeight() with its defaults. */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** modifier.wrapContentWidth() with its defaults. */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    // The media selection sheet's row (compose/LambdaDispatcher.kt kind 6).

    /** modifier.size(width, height). */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    fun g(modifier: Modifier, width: Int, height: Int): Modifier = g(modifier, width.toFloat(), height.toFloat())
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

    // Downloads and viewer.

    /** modifier.padding(all), in dp. */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.padding(horizontal, vertical), in dp. */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** values.calculateStartPadding(layoutDirection), in dp. */
    @JvmStatic
    fun e(values: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        values.calculateStartPadding(layoutDirection).value

    /** values.calculateEndPadding(layoutDirection), in dp. */
    @JvmStatic
    fun d(values: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        values.calculateEndPadding(layoutDirection).value

    /** modifier.padding(paddingValues). */
    @JvmStatic
    fun f(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    // The media selection sheet's row: whole dp passed as Int.
    fun i(modifier: Modifier, horizontal: Int, vertical: Float, defaults: Int): Modifier =
        i(modifier, horizontal.toFloat(), vertical, defaults)

    fun h(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = h(modifier, horizontal.toFloat(), vertical.toFloat())
}

// Downloads and viewer: more of PaddingKt, and the Box scope.

/** BoxScopeInstance: the Box scope, whose align(alignment) the compiled code calls as a(modifier, alignment). */
object a_2 {
    @JvmField
    val a = Align

    object Align {
        fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
            with(BoxScopeInstance) { modifier.align(alignment) }
    }
}