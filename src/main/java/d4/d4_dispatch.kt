package d4

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// app/draw/DispatchLambda.kt kind 5: material3 ModalBottomSheet's scrim semantics.

/** SemanticsProperties.TraversalIndex. */
val SemanticsKeys.traversalIndex: SemanticsPropertyKey<Float> get() = SemanticsProperties.TraversalIndex

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.f(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
