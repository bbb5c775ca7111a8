@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.ui.modifier.ModifierLocalConsumer

/** ConsumedInsetsModifier, private to foundation-layout: its public supertype. */
typealias ConsumedInsetsModifier = ModifierLocalConsumer

/** ConsumedInsetsModifier(block), built by its own constructor. */
fun ConsumedInsetsModifier(block: Any): ModifierLocalConsumer =
    Class.forName("androidx.compose.foundation.layout.ConsumedInsetsModifier").declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(block) as ModifierLocalConsumer

// app/draw/DispatchLambda.kt kinds 6 and 7.

/** ExcludeInsets(included, excluded) (a file-private class): built by WindowInsets.exclude. */
fun excludeInsets(included: WindowInsets, excluded: WindowInsets): WindowInsets = included.exclude(excluded)

/** PaddingValues.calculateLeftPadding. */
fun androidx.compose.foundation.layout.PaddingValues.leftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.Dp =
    calculateLeftPadding(layoutDirection)
