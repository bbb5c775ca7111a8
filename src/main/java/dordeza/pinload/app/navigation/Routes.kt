/*
 * Declares the navigation destinations as serializable route types. DownloadDetails carries a
 * position. VideoPlayer and SingleImageViewer each carry an encoded uri string through
 * hand-written serializers. Those serializers build instances through a secondary constructor
 * checked by requireField. They write through write$Self, which encodes the string as element 0.
 */
@file:Suppress("DEPRECATION_ERROR")

package dordeza.pinload.app.navigation

import app.navigation.host.SingleImageViewerSerializer
import app.navigation.host.VideoPlayerSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker

/** The app's navigation routes. */
@Serializable
data object Home

@Serializable
data object RequestPermissions

@Serializable
data object DownloadsNestedNavigation

@Serializable
data object Downloads

@Serializable
data class DownloadDetails(val clickedDownloadedMediaPosition: Int)

@Serializable
data object PremiumPlans

/**
 * The serializer named here replaces the generated one; its descriptor's serial name appears in
 * missing-field errors.
 */
@Serializable(with = VideoPlayerSerializer::class)
data class VideoPlayer(val encodedVideoUriString: String) {

    /** For [VideoPlayerSerializer]: bit 0 of [seen] says whether the field was read. */
    constructor(seen: Int, encodedVideoUriString: String?, marker: SerializationConstructorMarker?) :
        this(requireField(seen, encodedVideoUriString, "encodedVideoUriString", VideoPlayerSerializer.descriptor))

    companion object {
        @JvmStatic
        fun `write$Self$app_release`(self: VideoPlayer, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The uri must sit at index 0 of the descriptor the serializer passes in.
            output.encodeStringElement(serialDesc, 0, self.encodedVideoUriString)
        }
    }
}

@Serializable(with = SingleImageViewerSerializer::class)
data class SingleImageViewer(val encodedImageUriString: String) {

    /** For [SingleImageViewerSerializer]: bit 0 of [seen] says whether the field was read. */
    constructor(seen: Int, encodedImageUriString: String?, marker: SerializationConstructorMarker?) :
        this(requireField(seen, encodedImageUriString, "encodedImageUriString", SingleImageViewerSerializer.descriptor))

    companion object {
        @JvmStatic
        fun `write$Self$app_release`(self: SingleImageViewer, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Same layout as VideoPlayer: the single string at element 0.
            output.encodeStringElement(serialDesc, 0, self.encodedImageUriString)
        }
    }
}

/**
 * Returns the decoded value when it was read. For example, seen 1 with "abc" gives "abc".
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
private fun requireField(seen: Int, value: String?, name: String, descriptor: SerialDescriptor): String {
    // Only bit 0 is tested, so seen 3 also passes; a clear bit or a null value throws.
    if (seen and 1 != 1 || value == null) throw MissingFieldException(name, descriptor.serialName)
    return value
}
