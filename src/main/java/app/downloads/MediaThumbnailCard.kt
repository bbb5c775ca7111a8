@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.internal.measurement.d5_2
import app.draw.h0_2
import g2.m1_2
import k2.s1_2
import t3.o0_2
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
import qm.a
import mb.c
import mb.n
import mb.b
import mb.a

class MediaThumbnailCard(
    @JvmField val media: DownloadedMedia,
    @JvmField val context: Context,
    @JvmField val onPlay: cb.g_2,
) : dn.f_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        p0 as g1.t_2
        val composer = p1 as k2.t_2
        val intValue = p2 as Int
        val contentScale: t3.i_2 = t3.j_2.C
        if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
            val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val composerFromLocalFieldSet: o0_2 = g1.m_2.d(w2.c_2.F, false)
            // The hash is captured before the node is emitted and compared below to decide whether
            // to rewrite it.
            val shouldResetComposition = composer.T.hashCode()
            val effectForNotStartedDataSource: s1_2 = composer.l()
            val effectDataSource = w2.a_2.c(composer, modifier)
            val internal = v3.i_2.b
            composer.Z()
            if (composer.S) {
                composer.k(internal)
            } else {
                composer.j0()
            }
            k2.b_2.w(v3.i_2.e, composerFromLocalFieldSet, composer)
            k2.b_2.w(v3.i_2.d, effectForNotStartedDataSource, composer)
            val setHash = v3.i_2.f
            if (composer.S || composer.K() != shouldResetComposition) {
                hk.a_2.q(shouldResetComposition, composer, shouldResetComposition, setHash)
            }
            k2.b_2.w(v3.i_2.c, effectDataSource, composer)
            val item = this.media
            val mediaTypeVideo = item.isMediaTypeVideo
            val ctx = this.context
            // Only videos get onPlay and contentScale. Images are drawn without a click action.
            if (mediaTypeVideo) {
                composer.V(-311655390)
                val builder = mb.h_2(ctx)
                builder.c = item.uri
                // Both branches request 480×480 separately, so a change in one does not affect the
                // other.
                val size = nb.g_2(nb.a_2(480), nb.a_2(480))
                builder.n = nb.e(size)
                builder.b()
                db.v_2.b(builder.a(), onPlay, modifier, contentScale, null, composer, 12586032, 0, 8048)
                composer.p(false)
            } else {
                composer.V(-311188096)
                val builder = mb.h_2(ctx)
                builder.c = item.uri
                val size = nb.g_2(nb.a_2(480), nb.a_2(480))
                builder.n = nb.e(size)
                builder.b()
                db.v_2.c(builder.a(), modifier, null, contentScale, composer, 1573296, 4024)
                composer.p(false)
            }
            // Dark overlay over the thumbnail
            g1.m_2.a(
                androidx.compose.foundation.a_2.a(
                    modifier,
                    d3.r_2.b(0.1f, d3.r_2.b),
                    h0_2.a,
                ),
                composer,
                6,
            )
            // The play icon is drawn after the overlay, so it stays on top of it.
            if (item.isMediaTypeVideo) {
                composer.V(-310486597)
                val iconModifier = androidx.compose.foundation.layout.c_2.f(w2.m_2.B, 32f)
                m1_2.b(
                    d5_2.B(),
                    null,
                    iconModifier,
                    d3.r_2.c,
                    composer,
                    3504,
                    0
                )
            } else {
                // Non-video items still open a group, so the p(false) below always has one to
                // close.
                composer.V(-327627179)
            }
            composer.p(false)
            // This closes the box node begun at composer.Z().
            composer.p(true)
        } else {
            composer.Q()
        }
        return qm.f0_2.a
    }
}
