package com.google.android.gms.internal.measurement

import android.content.Context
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
}
