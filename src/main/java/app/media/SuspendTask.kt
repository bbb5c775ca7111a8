@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.os.Build
import android.util.Log

import app.runtime.e1_2
import app.runtime.m0

import j6.b_2
import j6.c
import j6.e

import k2.x1_2

import app.lambda.c0_2

import prefs.PreferenceKeys

import rm.x_2

import app.flow2.u0_2

/**
 * kind selects one fixed behaviour. Unknown kinds behave like kind 0.
 */
class SuspendTask(private val kind: Int) : suspend (Any?) -> Any {

	override suspend fun invoke(value: Any?): Any {
		when (kind) {
			// A null value is not START, so this yields true.
			0 -> return (value as u0_2?) != u0_2.START
			1 -> return (value as e1_2?) !is m0
			2 -> {
				val preferences = value as b_2
				val count = preferences.c(PreferenceKeys.counterKey) as Int?
				preferences.e(PreferenceKeys.counterKey, (count ?: 0) + 1)
				return Unit
			}
			3 -> {
				val preferences = value as b_2
				preferences.e(PreferenceKeys.thirdFlagKey, true)
				return Unit
			}
			4 -> {
				val preferences = value as b_2
				preferences.e(PreferenceKeys.secondFlagKey, true)
				return Unit
			}
			5 -> {
				val preferences = value as b_2
				preferences.e(PreferenceKeys.firstFlagKey, true)
				return Unit
			}
			6 -> return (value as x1_2?) == x1_2.ShutDown
			// True for any non-null value.
			7 -> return (value as x_2?) != null
			8 -> {
				val event = value as c0_2?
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
			else -> return (value as u0_2?) != u0_2.START
		}
	}
}
