package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// DataStore preferences under the names app/media/ui/SwitchLambda.kt kind 6 gives them.

/** DataStore's MutablePreferences. */
typealias SettingsEditor = MutablePreferences

/** MutablePreferences.set(key, value). */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)
