package d4

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.f(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
