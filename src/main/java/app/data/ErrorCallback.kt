package app.data

import android.util.Log

/** Where the download code reports the exceptions it has caught and handled. */
class ErrorCallback {
    fun report(exception: Exception) {
        Log.e("Pinload", "Handled exception", exception)
    }
}
