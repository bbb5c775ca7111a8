package d4

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// app/draw/DispatchLambda.kt kind 5: material3 ModalBottomSheet's scrim semantics.

/** SemanticsProperties.TraversalIndex. */
val t_2.s: SemanticsPropertyKey<Float> get() = SemanticsProperties.TraversalIndex

/** contentDescription = value. */
fun v_2.b(receiver: SemanticsPropertyReceiver, value: String) {
    receiver.contentDescription = value
}

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.f(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
