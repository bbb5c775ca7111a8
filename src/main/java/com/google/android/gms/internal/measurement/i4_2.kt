package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's small helpers and some library caches that the build merged into one class. */
object i4_2 {
    /** material-icons-extended's cached Rounded.Campaign icon. */
    @JvmField
    var e_2: ImageVector? = null

    /** Shows text as a toast for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    @JvmStatic
    fun G(context: Context, text: CharSequence, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /**
     * Shares the downloaded image or video at [uri] with [text], through the app the user picks
     * (app/lambdas/LambdaDispatcher.kt kind 15).
     */
    @JvmStatic
    fun F(context: Context, uri: Uri, text: String, isVideo: Boolean) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = if (isVideo) "video/*" else "image/*"
        context.startActivity(Intent.createChooser(intent, context.resources.getText(dordeza.pinload.app.R.string.all_text_share)))
    }
}
