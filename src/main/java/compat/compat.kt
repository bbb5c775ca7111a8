package compat

/** media3's AudioAttributes.Api29 (private), reached by reflection, for the attributes' capture policy. */
object Api29Compat {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: android.media.AudioAttributes.Builder, policy: Int) {
        Class.forName("androidx.media3.common.AudioAttributes\$Api29")
            .getDeclaredMethod("setAllowedCapturePolicy", android.media.AudioAttributes.Builder::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, builder, policy)
    }
}

// app/media/ui/SwitchLambda.kt kind 6: Firebase common's HeartBeatInfoStorage.postHeartBeatCleanUp
// edit block (pref[LAST_STORED_DATE] = date; removeStoredDate(pref, date); return null). The class is
// package-private to Firebase, so its key and its private removeStoredDate are reached by reflection.

private val heartBeatInfoStorage = Class.forName("com.google.firebase.heartbeatinfo.HeartBeatInfoStorage")

/** HeartBeatInfoStorage's statics. */
object CompatHelper {
    /** LAST_STORED_DATE, the key of the date last stored. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val KEY_NAME: androidx.datastore.preferences.core.Preferences.Key<String> = heartBeatInfoStorage
        .getDeclaredField("LAST_STORED_DATE").apply { isAccessible = true }.get(null)
        as androidx.datastore.preferences.core.Preferences.Key<String>
}

/** HeartBeatInfoStorage.removeStoredDate(preferences, date), on the storage this is. */
fun Any.write(preferences: androidx.datastore.preferences.core.MutablePreferences, date: String) {
    try {
        heartBeatInfoStorage
            .getDeclaredMethod("removeStoredDate", androidx.datastore.preferences.core.MutablePreferences::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(this, preferences, date)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
