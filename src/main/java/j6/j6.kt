package j6

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// DataStore preferences' classes under the names the compiled code gives them.

/** MutablePreferences, as an edit's block receives it. */
typealias b_2 = MutablePreferences

/** MutablePreferences.get. */
fun <T> MutablePreferences.c(key: Preferences.Key<T>): T? = get(key)

/** MutablePreferences.set. */
fun <T> MutablePreferences.e(key: Preferences.Key<T>, value: T) = set(key, value)

/** Preferences.Key (any value type). */
typealias e = Preferences.Key<Any?>

/** MutablePreferences.asMap(). */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** MutablePreferences.remove(key). */
fun MutablePreferences.d(key: Preferences.Key<*>) {
    remove(key)
}
