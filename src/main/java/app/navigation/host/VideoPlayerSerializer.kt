/*
 * Converts VideoPlayer to and from a serialized form with one required string element,
 * encodedVideoUriString, at index 0. serialize opens a structure, lets the class write its element
 * and closes the structure. deserialize either reads the element sequentially or loops over
 * element indices from the decoder until DECODE_DONE. A bit mask records whether the element was
 * read, and that mask, the string and a null third argument go to the class's constructor. The
 * descriptor and childSerializers both list this single string element and must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation.host

import dordeza.pinload.app.navigation.VideoPlayer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VideoPlayerSerializer : GeneratedSerializer<VideoPlayer> {
    override fun serialize(encoder: Encoder, value: VideoPlayer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        VideoPlayer.`write$Self$app_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VideoPlayer {
        var encodedVideoUriString: String? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 1
        // In sequential mode the decoder guarantees element order, so index 0 is read at once and
        // the mask keeps its value of 1.
        if (compositeDecoder.decodeSequentially()) {
            encodedVideoUriString = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            seen = 0
            var shouldContinue = true
            while (shouldContinue) {
                // Index 0 sets the string and marks it seen; any other index except DECODE_DONE
                // throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    shouldContinue = false
                    continue
                }
                if (index != 0) throw UnknownFieldException(index)
                encodedVideoUriString = compositeDecoder.decodeStringElement(descriptor, 0)
                seen = 1
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An input with no element gives seen 0 and a null string, both passed to the constructor
        // unchanged.
        return VideoPlayer(seen, encodedVideoUriString, null)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("dordeza.pinload.app.navigation.VideoPlayer", this, 1)
            .also {
                // false marks the element as not optional.
                it.addElement("encodedVideoUriString", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
