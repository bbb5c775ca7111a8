@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package bo

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.MutexImpl

/** MutexImpl's owner updater (owner$volatile$FU, private to kotlinx.coroutines), read from its class. */
@Suppress("UNCHECKED_CAST")
val ownerUpdater: AtomicReferenceFieldUpdater<MutexImpl, Any?> = MutexImpl::class.java
    .getDeclaredField("owner\$volatile\$FU").apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<MutexImpl, Any?>

/**
 * textFieldMinSize's measure block (a private static lambda method of TextFieldSizeKt's composed
 * block over the TextFieldSize, foundation 1.9), called by reflection; [kind] 7 is the only one built.
 */
fun textFieldMinSizeMeasure(kind: Int, minSizeState: Any): Any =
    Class.forName("androidx.compose.foundation.text.TextFieldSizeKt\$textFieldMinSize\$1").declaredMethods
        .single { it.name == "invoke\$lambda\$6\$lambda\$5" }
        .apply { isAccessible = true }
        .let { measure ->
            { scope: Any?, measurable: Any?, constraints: Any? -> measure.invoke(null, minSizeState, scope, measurable, constraints) }
        }
