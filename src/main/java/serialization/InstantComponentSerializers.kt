@file:OptIn(kotlin.time.ExperimentalTime::class)

package serialization

import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * InstantComponentSerializer's descriptor lambda (its epoch seconds and nanoseconds elements),
 * private to kotlinx.serialization: handed the builder through its compiled method.
 */
fun InstantComponentSerializer.a(builder: ClassSerialDescriptorBuilder): Any? =
    InstantComponentSerializer::class.java
        .getDeclaredMethod("descriptor\$lambda\$0", ClassSerialDescriptorBuilder::class.java)
        .apply { isAccessible = true }
        .invoke(null, builder)
