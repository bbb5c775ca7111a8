package k5

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat under its renamed name. */
object a_2 {
    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
