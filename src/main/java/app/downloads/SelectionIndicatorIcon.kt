@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import app.draw.m0
import g2.m1_2
import j3.i0_2
import qm.a
import j3.r
import j3.k
import j3.j
import j3.t
import j3.s
import j3.p
import j3.q
import j3.g
import j3.B
import j3.b

/**
 * A selected item shows a filled circle with a check mark. An unselected one shows an outlined
 * circle.
 */
class SelectionIndicatorIcon(
    @JvmField val selected: Boolean,
) : dn.f_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        p0 as x0.q
        val composer = p1 as k2.t_2
        p2 as Int
        // Both icons are built once and cached in their static holders
        var icon: j3.f_2?
        if (this.selected) {
            // Each state keeps its own cached icon, so switching selection never rebuilds either
            // one.
            icon = d7.b_2.b
            if (icon == null) {
                // The check circle has radius 10 around (12,12). The check is a second subpath
                // drawn inside it.
                val builder = j3.e("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = i0_2.a
                val fill = m0(d3.r_2.b)
                val path = j3.g_2(0)
                path.r(12.0f, 2.0f)
                path.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.t(4.48f, 10.0f, 10.0f, 10.0f)
                path.t(10.0f, -4.48f, 10.0f, -10.0f)
                path.s(17.52f, 2.0f, 12.0f, 2.0f)
                path.g()
                path.r(9.29f, 16.29f)
                path.p(5.7f, 12.7f)
                path.k(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.k(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.p(10.0f, 14.17f)
                path.q(6.88f, -6.88f)
                path.k(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.k(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.q(-7.59f, 7.59f)
                path.k(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.g()
                j3.e.a(builder, path.B, fill)
                icon = builder.b()
                d7.b_2.b = icon
            }
        } else {
            icon = jf.a_2.c
            if (icon == null) {
                // The inner circle of radius 8 is traced opposite to the outer one of radius 10,
                // both around (12,12). This leaves a ring 2 units wide.
                val builder = j3.e("Outlined.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = i0_2.a
                val fill = m0(d3.r_2.b)
                val path = j3.g_2(0)
                path.r(12.0f, 2.0f)
                path.j(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.k(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                path.t(10.0f, -4.47f, 10.0f, -10.0f)
                path.j(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                path.g()
                path.r(12.0f, 20.0f)
                path.k(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                path.k(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                path.t(8.0f, 3.58f, 8.0f, 8.0f)
                path.j(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                path.g()
                j3.e.a(builder, path.B, fill)
                icon = builder.b()
                jf.a_2.c = icon
            }
        }
        // Only the first two padding values use 4. The other two stay 0.
        val padding = 4f
        m1_2.b(
            icon,
            null,
            androidx.compose.foundation.layout.b_2.k(w2.m_2.B, padding, padding, 0.0f, 0.0f, 12),
            d3.r_2.c,
            composer,
            3504,
            0
        )
        return qm.f0_2.a
    }
}
