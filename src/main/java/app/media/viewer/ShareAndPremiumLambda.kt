@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import dordeza.pinload.app.R

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.android.gms.internal.measurement.d5_2

import app.draw.m0
import app.draw.r_2

import app.layout.s0_2
import app.layout.t0_2
import app.layout.u0_2

import g2.e5_2
import g2.j5_2
import g2.k5_2
import g2.m1_2

import j3.i0_2

import k2.s1_2
import k2.t_2
import k2.w2_2

import v3.a0_2

import w2.p_2

import app.animation.q
import k2.X
import k2.N
import k2.Q
import k2.V
import k2.p
import k2.K
import k2.g0
import k2.f
import k2.h
import k2.d
import k2.c
import k2.g
import k2.Z
import k2.k
import k2.j0
import k2.S
import k2.T
import k2.l
import k2.j
import k2.r
import g2.a
import g2.h
import g2.k
import j3.r
import j3.k
import j3.q
import j3.p
import j3.t
import j3.g
import j3.B
import j3.b

/**
 * Runs one of four bodies chosen by kind, and every kind other than 0, 1 and 2 runs the same body
 * as kind 1. Each kind casts the three arguments to its own types, so passing the wrong ones
 * throws ClassCastException.
 */
class ShareAndPremiumLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composable: Any?, animationState: Any?): Any? {
        val baseModifier = w2.m_2.B
        when (kind) {
            0 -> {
                val AnimatedVisibility = receiver as q
                val it = composable as t_2
                val flags = animationState as Int

                m1_2.b(
                    d5_2.B(),
                    null,
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 56),
                    r_2.c,
                    it,
                    3504,
                    0
                )
            }
            1 -> {
                val TextButton = receiver as u0_2
                val composer = composable as t_2
                val flags = animationState as Int

                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives false, while 0 or 17 gives true.
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    e5_2.b(d7.b_2.x(R.string.all_btn_share, composer), null, 0L, 0L, null, lf.e.r(1.2), null, 0L, 0, false, 0, 0, null, composer, 12582912, 130942)
                    g1.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8))
                    m1_2.a(d5_2.L(R.drawable.ic_share, composer), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 20), 0L, composer, 432, 8)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val ElevatedCard = receiver as g1.t_2
                val composer = composable as t_2
                val flags = animationState as Int

                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    // The row fills the width, and the same 16 is passed as both padding values.
                    val fillWidth: p_2 = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)
                    val padding = 16f
                    val modifier: p_2 = androidx.compose.foundation.layout.b_2.h(fillWidth, padding, padding)
                    val verticalAlignment = w2.c_2.L
                    val rowPolicy: t0_2 = s0_2.a(g1.i_2.a, verticalAlignment, composer, 48)
                    // The hash is read before Z() and compared with K() below. The setter runs
                    // only when S is set or the stored value differs.
                    val hashCode = composer.T.hashCode()
                    val locals: s1_2 = composer.l()
                    val rowModifier: p_2 = w2.a_2.c(composer, modifier)
                    val constructor: a0_2 = v3.i_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = v3.i_2.e
                    k2.b_2.w(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = v3.i_2.d
                    k2.b_2.w(setLocals, locals, composer)
                    val setCompositeKeyHash = v3.i_2.f
                    if (composer.S || composer.K() != hashCode) {
                        hk.a_2.q(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = v3.i_2.c
                    k2.b_2.w(setModifier, rowModifier, composer)
                    m1_2.b(sh.b_2.o(), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 36), 0L, composer, 432, 8)

                    // The weight passed below is the constant 1.0f, which passes this check. Only
                    // a weight of zero or less would reach the message call.
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero")
                    }

                    // Padding is 16 on the first side and 0 on the second, so the text sits 16
                    // away from the icon.
                    val modifier_2: p_2 = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.l(LayoutWeightElement(1.0f, true)),
                        padding, 0.0f, 2
                    )

                    // The column reuses the row's constructor and setter references, so both nodes
                    // go through the same emit sequence.
                    val columnPolicy: g1.s_2 = g1.q.a(g1.i_2.e, w2.c_2.N, composer, 6)
                    val hashCode_2 = composer.T.hashCode()
                    val locals_2: s1_2 = composer.l()
                    val columnModifier: p_2 = w2.a_2.c(composer, modifier_2)
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    k2.b_2.w(setMeasurePolicy, columnPolicy, composer)
                    k2.b_2.w(setLocals, locals_2, composer)
                    if (composer.S || composer.K() != hashCode_2) {
                        hk.a_2.q(hashCode_2, composer, hashCode_2, setCompositeKeyHash)
                    }
                    k2.b_2.w(setModifier, columnModifier, composer)
                    val title = d7.b_2.x(R.string.all_text_pinload_premium, composer)
                    val typography: w2_2 = k5_2.a
                    e5_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as j5_2).h, composer, 0, 65534)
                    g1.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 4))
                    e5_2.b(d7.b_2.x(R.string.all_text_premium_advantage_remove_ads, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as j5_2).k, composer, 0, 65534)
                    // This p(true) pairs with the column's Z(). The one after the arrow icon pairs
                    // with the row's Z().
                    composer.p(true)

                    // The arrow icon is built once and cached in a static field.
                    var arrowIcon = com.bumptech.glide.d.a_3
                    // Once the field is set, later calls skip the path building and reuse the
                    // stored vector.
                    if (arrowIcon == null) {
                        val builder = j3.e("AutoMirrored.Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fillType = i0_2.a
                        val fill = m0(r_2.b)
                        val path = j3.g_2(0)
                        path.r(7.38f, 21.01f)
                        path.k(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f)
                        path.q(8.31f, -8.31f)
                        path.k(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.p(9.15f, 2.98f)
                        path.k(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f)
                        path.t(-0.49f, 1.28f, 0.0f, 1.77f)
                        path.p(14.62f, 12.0f)
                        path.q(-7.25f, 7.25f)
                        path.k(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f)
                        path.g()
                        j3.e.a(builder, path.B, fill)
                        arrowIcon = builder.b()
                        com.bumptech.glide.d.a_3 = arrowIcon
                    }
                    m1_2.b(arrowIcon, null, null, 0L, composer, 48, 12)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            else -> {
                // This is a copy of the kind 1 body. Change both together so the share label and
                // icon stay the same for every kind.
                val TextButton = receiver as u0_2
                val composer = composable as t_2
                val flags = animationState as Int

                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    e5_2.b(d7.b_2.x(R.string.all_btn_share, composer), null, 0L, 0L, null, lf.e.r(1.2), null, 0L, 0, false, 0, 0, null, composer, 12582912, 130942)
                    g1.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8))
                    m1_2.a(d5_2.L(R.drawable.ic_share, composer), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 20), 0L, composer, 432, 8)
                } else {
                    composer.Q()
                }
            }
        }
        // Every kind returns Unit, whichever body ran.
        return Unit
    }
}
