package a2

import androidx.compose.animation.core.AnimationVector2D

/**
 * Compose foundation's SelectionMagnifierKt: the vector of an unspecified offset (NaN, NaN), a
 * private value of the magnifier's offset converter, read from its class.
 */
object SelectionMagnifiers {
    @JvmField
    val unspecifiedAnimationVector2D: AnimationVector2D = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
        .getDeclaredField("UnspecifiedAnimationVector2D").apply { isAccessible = true }.get(null) as AnimationVector2D
}

/**
 * The pager's placement of its positioned pages (app/coroutines/LambdaDispatcher.kt kind 27,
 * foundation's measurePager placement): each MeasuredPage places itself; [kind] 1 is the only
 * one called.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun pagePlacement(positionedPages: List<*>, kind: Int): (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit = { scope ->
    for (i in positionedPages.indices) {
        (positionedPages[i] as androidx.compose.foundation.pager.MeasuredPage).place(scope)
    }
}
