@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package i6

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

// datastore-preferences' SharedPreferencesMigration statics (ui/textfield/TextFieldCallback kind 7).

/** SharedPreferencesMigration.android.kt: MIGRATE_ALL_KEYS. */
object k_2 {
    @JvmField
    val a: Set<String> = androidx.datastore.preferences.MIGRATE_ALL_KEYS
}

/**
 * getMigrationFunction()'s lambda (kind 3; private to the library, reached by reflection): copies the
 * shared preferences' values into the Preferences.
 */
fun j_2(kind: Int, completion: Continuation<*>?): suspend (SharedPreferencesView, Preferences) -> Preferences =
    Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt")
        .getDeclaredMethod("getMigrationFunction")
        .apply { isAccessible = true }
        .invoke(null) as suspend (SharedPreferencesView, Preferences) -> Preferences
