@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import app.coroutines.x_2

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.PostData

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import com.google.android.gms.ads.nativead.NativeAdView

import app.draw.h0_2
import app.draw.m0
import app.draw.r_2

import db.v_2

import app.layout.q
import app.layout.s0_2

import g2.e5_2
import g2.j5_2
import g2.k5_2
import g2.m1_2
import g2.u0_2
import g2.u3_2
import g2.v3_2

import i9.j0_2

import k2.n_2
import k2.N
import k2.Q
import k2.V
import k2.p
import k2.K
import k2.g0
import k2.f
import k2.h
import k2.Z
import k2.k
import k2.j0
import k2.S
import k2.T
import k2.l
import k2.j
import bo.g
import bo.c
import va.C
import va.E
import va.b
import g2.b
import g2.o
import g2.q
import g2.r
import g2.s
import j3.B
import j3.b
import j3.g
import j3.k
import j3.n
import j3.o
import j3.p
import j3.q
import j3.r
import j3.u
import j3.v
import k4.H
import p1.f
import p3.c
import t3.B
import t3.C
import t3.q
import t3.w
import u4.a
import u4.g
import u4.h
import u4.i
import u4.j
import y1.C
import y1.S
import y1.T
import y1.U
import y1.V
import y1.W
import y1.a
import y1.b
import y1.h
import y1.p
import y1.s
import y1.v

import kotlinx.serialization.KSerializer

import app.download.u_2

import p1.c0_2
import p1.g1_2

import p3.t_2

import t3.n0_2
import t3.q0_2

import w2.m_2
import w2.p_2

import kotlin.math.max
import kotlin.math.min

// Three-argument callback whose behaviour is selected by kind; captured holds the closed-over value.
internal class LambdaDispatcher(
    private val kind: Int,
    private val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * id is ignored, and this constructor always selects kind 0.
     */
    constructor(owner: bo.d, id: bo.c_2) : this(kind = 0, captured = owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Slot values from K() are compared to this value to tell an empty slot from a cached one.
        val empty = n_2.a
        return when (kind) {
            0 -> {
                val owner = captured as bo.d
                val cause = arg1 as Throwable
                // h is reset before g(null) runs, so g already sees it as null.
                bo.h.set(owner, null)
                owner.g(null)
                Unit
            }
            1 -> {
                val closer = captured as bo.i_2
                val cause = arg1 as Throwable
                closer.c()
                Unit
            }
            2 -> {
                val fetchHolder = captured as (androidx.compose.ui.geometry.Offset) -> Unit
                val next = arg2 as t_2
                val c = next.c
                fetchHolder(androidx.compose.ui.geometry.Offset(c))
                Unit
            }
            3 -> {
                val capF = captured as () -> Unit
                val modifier = arg1 as p_2
                val composer = arg2 as k2.t_2
                val flags = arg3 as Int

                // This group is closed by the p(false) before returning btn.
                composer.V(-517901668)
                var cached = composer.K()
                if (cached == empty) {
                    cached = e1.i_2()
                    composer.g0(cached)
                }
                val remembered = cached as e1.i_2
                // The click lambda is rebuilt whenever capF differs from the stored one, so a new
                // callback is never dropped for a stale one.
                val changed = composer.f(capF)
                var cachedClick = composer.K()
                if (changed || cachedClick == empty) {
                    cachedClick = b1.g_2(1, capF)
                    composer.g0(cachedClick)
                }
                val btn = androidx.compose.foundation.a_2.b(modifier, remembered, null, true, null, cachedClick as () -> Unit, 24)
                composer.p(false)
                btn
            }
            4 -> {
                val adView = captured as NativeAdView
                val scope = arg1 as g1.t_2
                val composer = arg2 as k2.t_2
                val flags = arg3 as Int
                // Bits 0x11 of flags decide the second argument: flags 16 gives false, while 0, 1
                // or 17 give true. When N returns false, only Q() runs.
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = c_2.l(c_2.a)
                    val changed = composer.h(adView)
                    var cached = composer.K()
                    // The factory is recreated when adView changes, so it never keeps an old view.
                    if (changed || cached == empty) {
                        cached = x_2(9, adView)
                        composer.g0(cached)
                    }
                    androidx.compose.ui.viewinterop.a_2.b(cached as (Any?) -> Any?, modifier, null, composer, 48, 4)
                } else {
                    composer.Q()
                }
                Unit
            }
            5 -> {
                val argHolder = captured as va.g_2
                val index = arg1 as Int
                val str = arg2 as String
                val navType = arg3 as j0_2
                // An argument goes to the query when its type is i9.e or the serializer marks
                // element index optional. Otherwise it goes to the path.
                val loc = if (navType is i9.e || (argHolder.C as KSerializer<*>).descriptor.isElementOptional(index)) m9.g_2.QUERY else m9.g_2.PATH
                when (loc) {
                    // Path arguments are appended to E after a "/" separator, in call order.
                    m9.g_2.PATH -> { argHolder.E = (argHolder.E as String) + "/" + u_2.h('}', "{", str) }
                    m9.g_2.QUERY -> { argHolder.b(str, "{$str}") }
                    else -> throw b4.e(20, 0.toByte())
                }
                Unit
            }
            6 -> {
                val media = captured as PostData.Media
                val scope = arg1 as g1.t_2
                val composer = arg2 as k2.t_2
                val flags = arg3 as Int
                // Same flag test as kind 4. Flags 16 skips the body and calls Q().
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    val fillModifier = c_2.l(c_2.a)
                    val thumbAlign = w2.c_2.L
                    val boxMap = s0_2.a(g1.i_2.a, thumbAlign, composer, 48)
                    // This hash is taken before l() and a_2.c and is compared against the slot at
                    // the K() check below.
                    val boxHash = composer.T.hashCode()
                    val boxState = composer.l()
                    val boxModifier = w2.a_2.c(composer, fillModifier)
                    val factory = v3.i_2.b
                    // The first of three nested groups, each opened with Z() and closed by one of
                    // the p(true) calls at the end.
                    composer.Z()
                    if (composer.S) composer.k(factory) else composer.j0()
                    k2.b_2.w(v3.i_2.e, boxMap, composer)
                    k2.b_2.w(v3.i_2.d, boxState, composer)
                    // q is called when S is set, the slot is null, or the slot differs from the
                    // current hash.
                    if (composer.S || composer.K()?.let { it != boxHash } ?: true) {
                        hk.a_2.q(boxHash, composer, boxHash, v3.i_2.f)
                    }
                    k2.b_2.w(v3.i_2.c, boxModifier, composer)
                    val modifier = m_2.B
                    val thumbModifier = c_2.g(modifier, 155, 90)
                    v_2.c(media.thumbnailUrl, thumbModifier, null, t3.j_2.C, composer, 1573296, 4024)
                    if (!(1f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val colModifier = c_2.l(LayoutWeightElement(1f, true))
                    val contentPadding = b_2.i(colModifier, 12, 0f, 2)
                    val padAlign = q.a(g1.i_2.e, w2.c_2.N, composer, 6)
                    val padHash = composer.T.hashCode()
                    val padState = composer.l()
                    val padModifier = w2.a_2.c(composer, contentPadding)
                    // The second nested group uses the same factory and hash check as the first.
                    composer.Z()
                    if (composer.S) composer.k(factory) else composer.j0()
                    k2.b_2.w(v3.i_2.e, padAlign, composer)
                    k2.b_2.w(v3.i_2.d, padState, composer)
                    if (composer.S || composer.K()?.let { it != padHash } ?: true) {
                        hk.a_2.q(padHash, composer, padHash, v3.i_2.f)
                    }
                    k2.b_2.w(v3.i_2.c, padModifier, composer)
                    val fileName = media.fileName
                    e5_2.b(
                        fileName,
                        null,
                        (composer.j(u0_2.a) as g2.s0_2).q,
                        lf.e.s(14),
                        k4.u_2.H,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        131026,
                    )
                    g1.c_2.a(composer, c_2.b(modifier, 8))
                    val rowModifier = androidx.compose.foundation.a_2.a(
                        lf.e.j(modifier, (composer.j(v3_2.a) as u3_2).b),
                        (composer.j(u0_2.a) as g2.s0_2).s,
                        h0_2.a
                    )
                    val rowModifier2 = b_2.h(rowModifier, 6, 2)
                    val rowMap = s0_2.a(g1.i_2.a, thumbAlign, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowState = composer.l()
                    val rowModifier3 = w2.a_2.c(composer, rowModifier2)
                    // The third nested group holds the icon and the media-type label.
                    composer.Z()
                    if (composer.S) composer.k(factory) else composer.j0()
                    k2.b_2.w(v3.i_2.e, rowMap, composer)
                    k2.b_2.w(v3.i_2.d, rowState, composer)
                    if (composer.S || composer.K()?.let { it != rowHash } ?: true) {
                        hk.a_2.q(rowHash, composer, rowHash, v3.i_2.f)
                    }
                    k2.b_2.w(v3.i_2.c, rowModifier3, composer)
                    val iconModifier = c_2.f(modifier, 16)
                    // Icons are built once and cached in static fields.
                    val mediaIcon = if (media.videoUrl != null) {
                        n3.c_2.C ?: run {
                            val builder = j3.e("Rounded.Videocam", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val path = j3.g_2(0)
                            path.r(17f, 10.5f)
                            path.u(7f)
                            path.k(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                            path.n(4f)
                            path.k(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                            path.v(10f)
                            path.k(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                            path.o(12f)
                            path.k(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                            path.v(-3.5f)
                            path.q(2.29f, 2.29f)
                            path.k(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                            path.u(8.91f)
                            path.k(0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                            path.p(17f, 10.5f)
                            path.g()
                            j3.e.a(builder, path.B, m0(r_2.b))
                            val computed = builder.b()
                            n3.c_2.C = computed
                            computed
                        }
                    } else {
                        android.support.v4.media.session.a_2.a ?: run {
                            val builder = j3.e("Rounded.Image", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val path = j3.g_2(0)
                            path.r(21f, 19f)
                            path.u(5f)
                            path.k(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                            path.n(5f)
                            path.k(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                            path.v(14f)
                            path.k(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                            path.o(14f)
                            path.k(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                            path.g()
                            path.r(8.9f, 13.98f)
                            path.q(2.1f, 2.53f)
                            path.q(3.1f, -3.99f)
                            path.k(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f)
                            path.q(3.51f, 4.68f)
                            path.k(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f)
                            path.n(6.02f)
                            path.k(-0.42f, 0f, -0.65f, -0.48f, -0.39f, -0.81f)
                            path.p(8.12f, 14f)
                            path.k(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f)
                            path.g()
                            j3.e.a(builder, path.B, m0(r_2.b))
                            val computed = builder.b()
                            android.support.v4.media.session.a_2.a = computed
                            computed
                        }
                    }
                    m1_2.b(mediaIcon, null, iconModifier, (composer.j(u0_2.a) as g2.s0_2).r, composer, 432, 0)
                    g1.c_2.a(composer, c_2.j(4))
                    val typeModifier = c_2.m(modifier)
                    val mediaTypeLabel: String
                    if (media.videoUrl != null) {
                        // The two branches use distinct group keys so their slots never mix. Both
                        // groups are closed by the p(false) below.
                        composer.V(755993633)
                        mediaTypeLabel = d7.b_2.x(R.string.home_text_media_type_video, composer)
                    } else {
                        composer.V(755995671)
                        mediaTypeLabel = d7.b_2.x(R.string.home_text_media_type_image, composer)
                    }
                    composer.p(false)
                    val textStyle = (composer.j(k5_2.a) as j5_2).o
                    e5_2.b(
                        mediaTypeLabel,
                        typeModifier,
                        (composer.j(u0_2.a) as g2.s0_2).r,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        48,
                        65528,
                    )
                    // Closes the three Z() groups, innermost first. Adding or removing a group
                    // must change this count.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            7 -> {
                val node = captured as g1_2
                val scope = arg1 as q0_2
                val measurable = arg2 as n0_2
                val constraints = arg3 as u4.a_2
                // f packs two Ints: the upper 32 bits feed the first c_2.i call, the lower 32 the
                // second. For example, 0x00000064_00000032 gives 100 and 50.
                val packed = node.f
                val placeable = measurable.w(u4.a_2.a(constraints.a,
                    com.bumptech.glide.c_2.i(
                        (packed shr 32).toInt(),
                        u4.a_2.j(constraints.a),
                        u4.a_2.h(constraints.a)
                    ),
                    0,
                    com.bumptech.glide.c_2.i(
                        (packed and 0xFFFFFFFF).toInt(),
                        u4.a_2.i(constraints.a),
                        u4.a_2.g(constraints.a)
                    ),
                    0,
                    10))
                // The size passed to q comes from placeable.B and placeable.C, not from the
                // requested values.
                scope.q(placeable.B, placeable.C, rm.u_2.B, (db.q(placeable, 7)))
            }
            8 -> {
                val callback = captured as x_2
                val cause = arg1 as Throwable
                // Only the Throwable is forwarded; arg2 and arg3 are ignored.
                callback.invoke(cause)
                Unit
            }
            else -> {
                val node = captured as y1.e
                var start = arg1 as Int
                var end = arg2 as Int
                val requestFocus = arg3 as Boolean

                // Offsets are mapped through V.a only when requestFocus is false. This happens
                // before the U check and the comparison, so later checks see mapped values.
                if (!requestFocus) start = node.V.a(start)
                if (!requestFocus) end = node.V.a(end)

                if (!node.U) return false
                // S.b packs the current start in its upper 32 bits and the end in its lower 32. If
                // both match, nothing is invoked and false is returned.
                if (start != (node.S.b shr 32).toInt() || end != (node.S.b and 0xFFFFFFFF).toInt()) {
                    // Both offsets must lie in 0..length inclusive. With length 5, (2,5) passes
                    // and (2,6) fails.
                    if (min(start, end) >= 0 && max(start, end) <= node.S.a.C.length) {
                        // A collapsed range or requestFocus takes this branch. Only a non-empty
                        // range without requestFocus calls h(true).
                        if (requestFocus || start == end) {
                            node.W.s(false)
                            node.W.p(c0_2.None)
                        } else {
                            node.W.h(true)
                        }
                        // The new value keeps S.a and replaces only the range.
                        node.T.v.invoke(m4.v_2(node.S.a, g4.c0_2.b(start, end), null))
                        return true
                    } else {
                        // An out-of-range request resets W and reports false without invoking T.v.
                        node.W.s(false)
                        node.W.p(c0_2.None)
                        return false
                    }
                }
                return false
            }
        }
    }
}
