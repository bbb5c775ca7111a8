/*
 * Converts SingleImageViewer to and from a serialized form with one required string element,
 * encodedImageUriString, at index 0. serialize opens a structure, lets the class write its own
 * element and closes the structure. deserialize reads the element either sequentially or by asking
 * the decoder for each element index. It keeps a bit mask of what it saw and hands that mask and
 * the string to the class's constructor, with null as the third argument. The descriptor and
 * childSerializers describe the same single string element, so both have to change together if an
 * element is added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation.host

import dordeza.pinload.app.navigation.SingleImageViewer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SingleImageViewerSerializer : GeneratedSerializer<SingleImageViewer> {
    override fun serialize(encoder: Encoder, value: SingleImageViewer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SingleImageViewer.`write$Self$app_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SingleImageViewer {
        var encodedImageUriString: String? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 1
        // Sequential decoders supply elements in order without indices, so the one element is read
        // directly and the mask stays 1.
        if (compositeDecoder.decodeSequentially()) {
            encodedImageUriString = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            seen = 0
            var shouldContinue = true
            while (shouldContinue) {
                // Any index other than 0 or DECODE_DONE is unknown and throws; a repeated index 0
                // overwrites the earlier string.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    shouldContinue = false
                    continue
                }
                if (index != 0) throw UnknownFieldException(index)
                encodedImageUriString = compositeDecoder.decodeStringElement(descriptor, 0)
                seen = 1
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If the element never arrived, seen is 0 and the string null, and the constructor
        // receives both as they are.
        return SingleImageViewer(seen, encodedImageUriString, null)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("dordeza.pinload.app.navigation.SingleImageViewer", this, 1)
            .also {
                // false marks the element as not optional.
                it.addElement("encodedImageUriString", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
