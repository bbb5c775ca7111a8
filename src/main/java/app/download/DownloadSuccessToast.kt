package app.download

import dordeza.pinload.app.R
import android.content.Context
import com.google.android.gms.internal.measurement.i4_2

/**
 * Shows a toast message indicating successful download.
 */
suspend fun DownloadSuccessToast(
    host: fe.o_2
) {
    // host.C must be a Context, or the cast throws ClassCastException.
    val context = host.C as Context
    val string = context.getString(R.string.home_text_download_successful)
    i4_2.G(context, string, 0)
}
