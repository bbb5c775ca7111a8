/*
 * Runs one of several small suspend actions, chosen by kind, on one untyped argument. Kind 0 and
 * unlisted kinds test a SharingCommand, kinds 1, 6 and 7 return other Boolean tests, kinds 2 to 5
 * edit MutablePreferences in place, and kinds 8 and 9 only log.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.os.Build
import android.util.Log

import app.runtime.e1_2
import app.runtime.m0

import androidx.datastore.preferences.core.MutablePreferences

import androidx.compose.runtime.Recomposer

import androidx.paging.PageEvent

import prefs.PreferenceKeys

import kotlinx.coroutines.flow.SharingCommand

class SuspendTask(private val kind: Int) : suspend (Any?) -> Any {

	override suspend fun invoke(value: Any?): Any {
		when (kind) {
			// Returns true for STOP, STOP_AND_RESET_REPLAY_CACHE or null.
			0 -> return (value as SharingCommand?) != SharingCommand.START
			1 -> return (value as e1_2?) !is m0
			2 -> {
				val preferences = value as MutablePreferences
				val count = preferences.get(PreferenceKeys.counterKey)
				// A missing counter counts as 0, so the first call stores 1.
				preferences.set(PreferenceKeys.counterKey, (count ?: 0) + 1)
				return Unit
			}
			3 -> {
				val preferences = value as MutablePreferences
				preferences.set(PreferenceKeys.thirdFlagKey, true)
				return Unit
			}
			4 -> {
				val preferences = value as MutablePreferences
				preferences.set(PreferenceKeys.secondFlagKey, true)
				return Unit
			}
			5 -> {
				val preferences = value as MutablePreferences
				preferences.set(PreferenceKeys.firstFlagKey, true)
				return Unit
			}
			6 -> return (value as Recomposer.State?) == Recomposer.State.ShutDown
			7 -> return (value as IndexedValue<*>?) != null
			8 -> {
				val event = value as PageEvent<*>?
				if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
					val message = "Sent $event"
					Log.v("Paging", message, null)
				}
				return Unit
			}
			9 -> {
				Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (value as String?))
				return Unit
			}
			else -> return (value as SharingCommand?) != SharingCommand.START
		}
	}
}
