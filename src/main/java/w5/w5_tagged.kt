package w5

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

/** ViewCompat.animate(view). */
fun ViewCompatAnimations.animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)

/** ViewCompat's animator map (private static), read where R8 kept ViewCompat's class initialisation. */
val ViewCompatAnimations.viewPropertyAnimatorMap: Any?
    get() = ViewCompat::class.java.getDeclaredField("sViewPropertyAnimatorMap").apply { isAccessible = true }.get(null)

/** ViewCompat.requestApplyInsets. */
object ViewCompatInsets {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        ViewCompat.requestApplyInsets(view!!)
    }
}
