package com.google.android.gms.internal.ads

import kotlin.coroutines.Continuation

/**
 * Kind 4 (the merged class's three-argument form): datastore-preferences' getShouldRunMigration
 * lambda for [keysToMigrate] (private to the library, reached by reflection): whether a shared
 * preferences migration still has keys to move.
 */
@Suppress("UNCHECKED_CAST")
fun gt0(keysToMigrate: Any?, completion: Continuation<*>?, kind: Int): suspend (androidx.datastore.preferences.core.Preferences) -> Boolean {
    require(kind == 4) { "kind $kind" }
    return Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt")
        .getDeclaredMethod("getShouldRunMigration", Set::class.java)
        .apply { isAccessible = true }
        .invoke(null, keysToMigrate) as suspend (androidx.datastore.preferences.core.Preferences) -> Boolean
}
