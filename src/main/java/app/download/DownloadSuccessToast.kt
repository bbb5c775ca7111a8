package app.download

import dordeza.pinload.app.R
import android.content.Context
import android.widget.Toast
import app.data.DownloadHost
import app.io.ContextActions

/**
 * Shows a toast message indicating successful download.
 */
suspend fun DownloadSuccessToast(
    host: DownloadHost
) {
    // The application context: the toast outlives any screen.
    val context: Context = host.context
    val string = context.getString(R.string.home_text_download_successful)
    ContextActions.showToast(context, string, Toast.LENGTH_SHORT)
}
