package app.ui.screen

import androidx.compose.foundation.layout.b_2
import k2.N
import k2.Q
import k2.f
import rm.z_2
import w2.m_2

class PaddedContent(val holder: i9.c0_2, val index: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        val padding = obj1 as g1.n0_2
        val composer = obj2 as k2.t_2
        var changed = obj3 as Int
        // Bits 1 to 2 are filled in only when the caller left them 0: 4 when f reports padding as
        // changed, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(padding)) 4 else 2
        }
        // For example, changed 0 with f true becomes 4. 4 and 19 is 0, which differs from 18, so
        // the content runs.
        if (composer.N(changed and 1, (changed and 19) != 18)) {
            val modifier = b_2.f(m_2.B, padding)
            z_2.c(modifier, holder, index, composer, 0)
        } else {
            composer.Q()
        }
        return Unit
    }
}
