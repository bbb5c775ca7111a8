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
