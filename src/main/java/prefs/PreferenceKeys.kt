package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/** The keys of the app's preferences DataStore. */
object PreferenceKeys {
    /** How many times the app has been launched. */
    val counterKey = intPreferencesKey("app_launch_count")
    val firstFlagKey = booleanPreferencesKey("storage_permission_requested")
    val secondFlagKey = booleanPreferencesKey("notification_permission_requested")
    val thirdFlagKey = booleanPreferencesKey("swipe_hint_shown")
}
