@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package i6

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * getMigrationFunction()'s lambda (kind 3; private to the library, reached by reflection): copies the
 * shared preferences' values into the Preferences.
 */
fun migrationFunction(kind: Int, completion: Continuation<*>?): suspend (SharedPreferencesView, Preferences) -> Preferences =
    Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt")
        .getDeclaredMethod("getMigrationFunction")
        .apply { isAccessible = true }
        .invoke(null) as suspend (SharedPreferencesView, Preferences) -> Preferences
