@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h6

import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

// datastore's shared-preferences migration (ui/textfield/TextFieldCallback kind 7).

/** SharedPreferencesMigration of Preferences. */
typealias c_2 = SharedPreferencesMigration<Preferences>

/** SharedPreferencesMigration.android.kt: MIGRATE_ALL_KEYS. */
object d {
    @JvmField
    val a: Set<String> = androidx.datastore.migrations.MIGRATE_ALL_KEYS
}
