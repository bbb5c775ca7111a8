package uo

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play services' Tasks statics under their renamed name. */
object l_2 {
    /** Tasks.forResult. */
    @JvmStatic
    fun u(result: Any?): Task<Any?> = Tasks.forResult(result)
}
