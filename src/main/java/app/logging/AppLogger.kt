/*
 * Writes error messages to Android's log under one fixed tag.
 */
package app.logging

import android.util.Log

/** The app's log. */
object AppLogger {
    private const val TAG = "Pinload"

    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }
}
