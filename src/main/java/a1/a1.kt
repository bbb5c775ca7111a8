@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a1

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

// Compose foundation's overscroll and scroll classes under their renamed names
// (app/coroutines/SwitchLambda.kt kinds 3 and 5).

/** The overscroll factory's composition local, whose default the platform factory is. */
object p_2 {
    @JvmField
    val a = LocalOverscrollFactory
}

/** LocalOverscrollConfiguration. */
object x1_2 {
    @JvmField
    val a = LocalOverscrollConfiguration
}

/** The platform's edge-effect overscroll factory (AndroidEdgeEffectOverscrollFactory). */
fun o_2(context: Context, density: Density, glowColor: Color, drawPadding: PaddingValues): OverscrollFactory =
    AndroidEdgeEffectOverscrollFactory(context, density, glowColor, drawPadding)

typealias k2_2 = androidx.compose.foundation.ScrollState

/** Compose foundation's MutatePriority (app/compose/SuspendActionLambda.kt kind 1). */
typealias p1_2 = androidx.compose.foundation.MutatePriority

/**
 * animatedSelectionMagnifier's composed factory (SelectionMagnifierKt's private lambda over the
 * magnifier center and the platform magnifier), built by its own constructor; [kind] 1 is the only
 * one built.
 */
fun i1_2(magnifierCenter: Any, kind: Int, platformMagnifier: Any): Any =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$animatedSelectionMagnifier\$1")
        .declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(magnifierCenter, platformMagnifier)
