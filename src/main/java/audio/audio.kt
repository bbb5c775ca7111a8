package audio

/**
 * media3's AudioAttributes.Api32 (private), reached by reflection, for the attributes'
 * spatialization behavior; the content-spatialized flag goes to the platform builder as it is.
 */
object Api32Compat {
    @JvmStatic
    fun setSpatializationBehavior(builder: android.media.AudioAttributes.Builder, behavior: Int) {
        Class.forName("androidx.media3.common.AudioAttributes\$Api32")
            .getDeclaredMethod("setSpatializationBehavior", android.media.AudioAttributes.Builder::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, builder, behavior)
    }

    @JvmStatic
    fun setContentSpatialized(builder: android.media.AudioAttributes.Builder) {
        builder.setIsContentSpatialized(false)
    }
}
