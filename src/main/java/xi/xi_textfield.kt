package xi

import androidx.datastore.preferences.core.Preferences

// Firebase common's heartbeat storage (ui/textfield/TextFieldCallback kind 21: its clean-up of
// stored heartbeats). HeartBeatInfoStorage is package-private in its library: it is typed as Any,
// and its members are reached by reflection.

/** HeartBeatInfoStorage's statics and members. */
object HeartBeatInfoStorage {
    private val storageClass: Class<*> get() = Class.forName("com.google.firebase.heartbeatinfo.HeartBeatInfoStorage")

    /** HEART_BEAT_COUNT_TAG, the stored heartbeats' count. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val HEART_BEAT_COUNT_TAG: Preferences.Key<Any?>
        get() = storageClass.getDeclaredField("HEART_BEAT_COUNT_TAG").apply { isAccessible = true }.get(null) as Preferences.Key<Any?>

    /** storage.getFormattedDate(millis): the UTC date a heartbeat is stored under. */
    @JvmStatic
    fun getFormattedDate(storage: Any, millis: Long): String =
        storageClass.getDeclaredMethod("getFormattedDate", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(storage, millis) as String
}
