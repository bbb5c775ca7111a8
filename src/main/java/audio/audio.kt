package audio

/** media3-common's AudioAttributes. */
typealias PlaybackAudioAttributes = androidx.media3.common.AudioAttributes

/**
 * media3's AudioAttributes.Api32 (private), reached by reflection, for the default attributes'
 * spatialization behavior (auto); the content-spatialized flag goes to the platform builder as it is.
 */
object Api32Compat {
    @JvmStatic
    fun setSpatializationBehavior(builder: android.media.AudioAttributes.Builder) {
        Class.forName("androidx.media3.common.AudioAttributes\$Api32")
            .getDeclaredMethod("setSpatializationBehavior", android.media.AudioAttributes.Builder::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, builder, androidx.media3.common.AudioAttributes.DEFAULT.spatializationBehavior)
    }

    @JvmStatic
    fun setContentSpatialized(builder: android.media.AudioAttributes.Builder) {
        builder.setIsContentSpatialized(false)
    }
}
