package a2

import androidx.compose.animation.core.AnimationVector2D

/**
 * Compose foundation's SelectionMagnifierKt: the vector of an unspecified offset (NaN, NaN), a
 * private value of the magnifier's offset converter, read from its class.
 */
object t0_2 {
    @JvmField
    val a: AnimationVector2D = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
        .getDeclaredField("UnspecifiedAnimationVector2D").apply { isAccessible = true }.get(null) as AnimationVector2D
}

/**
 * The pager's placement of its positioned pages (app/coroutines/LambdaDispatcher.kt kind 27,
 * foundation's measurePager placement): each MeasuredPage places itself; [kind] 1 is the only
 * one called.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun v0_2(positionedPages: List<*>, kind: Int): (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit = { scope ->
    for (i in positionedPages.indices) {
        (positionedPages[i] as androidx.compose.foundation.pager.MeasuredPage).place(scope)
    }
}
