package d4

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty

/** SemanticsPropertiesKt's delegated properties (the KProperty handed to each key's setValue). */
object SemanticsDelegatedProperties {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val delegatedProperties: Array<KProperty<*>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
        .getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<KProperty<*>>
}

/** SemanticsProperties' keys. */
object SemanticsKeys {
    @JvmField
    val progressBarRangeInfo = SemanticsProperties.ProgressBarRangeInfo
}

/** SemanticsPropertyKey.setValue: sets the key's value on the receiver. */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

/** SemanticsPropertyReceiver.set(key, value). */
fun SemanticsPropertyReceiver.f(key: SemanticsPropertyKey<Any?>, value: Any?) = set(key, value)
