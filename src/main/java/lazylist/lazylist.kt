@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElementSerializer

/** Compose foundation's LazyListState under the name the lazy-list copies give it. */
typealias FetchImageCoroutine = LazyListState

/**
 * JsonElementSerializer's descriptor builder action (private in kotlinx-serialization-json): the
 * real descriptor, reached by its public getter, hands its elements (JsonPrimitive, JsonNull,
 * JsonLiteral, JsonObject, JsonArray, each the library's own deferred descriptor) to [builder].
 */
internal fun JsonElementSerializer.descriptorBuilderAction(builder: ClassSerialDescriptorBuilder) {
    val descriptor = descriptor
    for (index in 0 until descriptor.elementsCount) {
        builder.element(
            descriptor.getElementName(index),
            descriptor.getElementDescriptor(index),
            descriptor.getElementAnnotations(index),
            descriptor.isElementOptional(index),
        )
    }
}
