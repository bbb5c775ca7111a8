package compat

/** media3's AudioAttributes.Api29 (private), reached by reflection, for the default attributes' capture policy. */
object Api29Compat {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: android.media.AudioAttributes.Builder) {
        Class.forName("androidx.media3.common.AudioAttributes\$Api29")
            .getDeclaredMethod("setAllowedCapturePolicy", android.media.AudioAttributes.Builder::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, builder, androidx.media3.common.AudioAttributes.DEFAULT.allowedCapturePolicy)
    }
}
