package app.coroutines2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.media.SuspendTask
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import prefs.PreferenceKeys

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The app's small persistent settings: the launch count and the one-time flags. Its edits are
 * app/media/SuspendTask.kt's (kinds 2-5).
 */
@Singleton
class SharedPrefManager @Inject constructor(@ApplicationContext context: Context) {

    private val dataStore = context.dataStore
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun flag(key: Preferences.Key<Boolean>): StateFlow<Boolean> =
        dataStore.data.map { it[key] ?: false }.stateIn(scope, SharingStarted.Eagerly, false)

    /** Whether the storage permission has been asked for. */
    val prefFlow: StateFlow<Boolean> = flag(PreferenceKeys.firstFlagKey)

    /** Whether the notification permission has been asked for. */
    val prefStateFlow: StateFlow<Boolean> = flag(PreferenceKeys.secondFlagKey)

    /** Whether the swipe hint of the downloads viewer has been shown. */
    val preferencesFlow: StateFlow<Boolean> = flag(PreferenceKeys.thirdFlagKey)

    /** The number of launches, counted by [initialize]. */
    val countFlow: Flow<Int> = dataStore.data.map { it[PreferenceKeys.counterKey] ?: 0 }

    /** Records that the permission this Android version asks for has been requested. */
    suspend fun markPermissionRequested(storage: Boolean) {
        dataStore.edit { SuspendTask(if (storage) 5 else 4).invoke(it) }
    }

    /** Counts this launch. */
    suspend fun initialize(context: Context) {
        context.dataStore.edit { SuspendTask(2).invoke(it) }
    }

    // Downloads viewer.

    /** Keeps that the viewer's swipe-up hint has been shown. */
    suspend fun setSwipeHintShown() {
        dataStore.edit { SuspendTask(3).invoke(it) }
    }
}
