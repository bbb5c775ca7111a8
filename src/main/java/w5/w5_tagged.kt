package w5

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

/** ViewCompat.animate(view). */
fun j0_2.a(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)

/** ViewCompat's animator map (private static), read where R8 kept ViewCompat's class initialisation. */
val j0_2.a: Any?
    get() = ViewCompat::class.java.getDeclaredField("sViewPropertyAnimatorMap").apply { isAccessible = true }.get(null)

/** ViewPropertyAnimatorCompat.alpha. */
fun ViewPropertyAnimatorCompat.a(value: Float): ViewPropertyAnimatorCompat = alpha(value)

/** ViewCompat.requestApplyInsets. */
object z_2 {
    @JvmStatic
    fun c(view: View?) {
        ViewCompat.requestApplyInsets(view!!)
    }
}
