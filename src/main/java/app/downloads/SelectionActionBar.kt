@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.R
import android.content.res.Resources
import androidx.compose.foundation.layout.LayoutWeightElement
import w3.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.draw.m0
import app.layout.s0_2
import app.layout.t0_2
import g2.e5_2
import g2.j5_2
import g2.k5_2
import g2.l3_2
import ii.t1_2
import j3.i0_2
import java.util.Arrays
import k2.c1_2
import k2.s1_2
import k2.x0_2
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
import j3.r
import j3.k
import j3.o
import j3.u
import j3.n
import j3.v
import j3.g
import j3.q
import j3.p
import j3.t
import j3.B
import j3.b
import g2.h
import android.content.Context

/**
 * Mode 0 draws the outer container and passes a copy of this bar with mode 1 as its content, so
 * both levels share the same callbacks, count and selection. Any other mode draws the row itself.
 */
class SelectionActionBar(
    @JvmField val onDeselectAll: dn.a_2,
    @JvmField val selectedCount: Int,
    @JvmField val onShare: dn.a_2,
    @JvmField val onItemAction: dn.c_2,
    @JvmField val selectedItems: c1_2,
    @JvmField val mode: Int,
) : dn.f_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val unit = qm.f0_2.a
        when (mode) {
            0 -> {
                p0 as x0.q
                val composer = p1 as k2.t_2
                p2 as Int
                // Mode 0 wraps the mode-1 row in this container.
                l3_2.f(
                    g1.c_2.g(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)),
                    o1.e.a(0),
                    null,
                    null,
                    s2.h_2.d(
                        -892932395,
                        SelectionActionBar(onDeselectAll, selectedCount, onShare, onItemAction, selectedItems, 1),
                        composer,
                    ),
                    composer,
                    24576,
                    12,
                )
                return unit
            }

            else -> {
                p0 as g1.t_2
                val composer = p1 as k2.t_2
                val intValue = p2 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.a)
                    // This value is used both as the row padding and as the width of the gap after
                    // the deselect button. Changing it moves both.
                    val paddingFraction = 16f
                    val modifier = androidx.compose.foundation.layout.b_2.g(fillWidth, paddingFraction)
                    val verticalAligner = w2.c_2.L
                    val rowPolicy: t0_2 = s0_2.a(g1.i_2.a, verticalAligner, composer, 54)
                    // The hash is read before the node is emitted, so the check below can tell
                    // whether the stored value is stale.
                    val oldHash = composer.T.hashCode()
                    val change: s1_2 = composer.l()
                    val modifierA = w2.a_2.c(composer, modifier)
                    val insertNewUi = v3.i_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(insertNewUi)
                    } else {
                        composer.j0()
                    }
                    k2.b_2.w(v3.i_2.e, rowPolicy, composer)
                    k2.b_2.w(v3.i_2.d, change, composer)
                    val setHash = v3.i_2.f
                    // The hash is written only for a new node or when the stored one differs.
                    if (composer.S || composer.K() != oldHash) {
                        hk.a_2.q(oldHash, composer, oldHash, setHash)
                    }
                    k2.b_2.w(v3.i_2.c, modifierA, composer)
                    val deselectIcon = fn.a_2.q()
                    val deselectDescription =
                        d7.b_2.x(R.string.downloads_cd_deselect_all_downloaded_medias, composer)
                    i.g_2.b(onDeselectAll, null, deselectIcon, 0L, 0.0f, deselectDescription, composer, 0, 26)
                    g1.c_2.a(
                        composer,
                        androidx.compose.foundation.layout.c_2.j(
                            paddingFraction,
                        ),
                    )
                    val instance = 1.0f
                    // A weight of zero or less is rejected here. 1.0 always passes.
                    if (!(instance > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill gives the count text all leftover width. This pushes the
                    // share and delete buttons to the end of the row.
                    val weightModifier = LayoutWeightElement(instance, true)
                    // The count is passed twice: once as the quantity that picks the plural form
                    // and once as the format argument. For example, 1 selects the singular form
                    // and 3 selects the plural form formatted with 3.
                    val args = arrayOfNulls<Any>(1)
                    val count = selectedCount
                    args[0] = count
                    e5_2.b(
                        (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources.getQuantityString(
                            R.plurals.downloads_text_downloaded_medias_selected,
                            count,
                            *Arrays.copyOf(args, 1),
                        ),
                        weightModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(k5_2.a) as j5_2).h,
                        composer,
                        0,
                        65532,
                    )
                    val share = onShare
                    val shareChanged = composer.f(share)
                    val action = onItemAction
                    val changedOfComposer = shareChanged or composer.f(action)
                    // The share handler is kept in the composer and rebuilt only when onShare or
                    // onItemAction changes, or when the slot is still empty. Otherwise the same
                    // instance is reused on every recomposition.
                    var shareClick = composer.K()
                    val empty: x0_2 = k2.n_2.a
                    if (changedOfComposer || shareClick === empty) {
                        shareClick = SelectionActionLambda(share, action, 0)
                        composer.g0(shareClick)
                    }
                    i.g_2.b(
                        shareClick as dn.a_2,
                        null,
                        t1_2.u(),
                        0L,
                        0.0f,
                        d7.b_2.x(R.string.downloads_cd_share_selected_downloaded_medias, composer),
                        composer,
                        0,
                        26,
                    )
                    val items = selectedItems
                    // The delete handler captures selectedItems, so it is also rebuilt when the
                    // selection changes. Without this it would act on the selection it was first
                    // built with.
                    val ifToRender = composer.f(items) or composer.f(action)
                    var deleteClick = composer.K()
                    if (ifToRender || deleteClick === empty) {
                        deleteClick = a1.s_2(action, 7, items)
                        composer.g0(deleteClick)
                    }
                    val onDelete = deleteClick as dn.a_2
                    // The delete icon is built once and cached in its static holder
                    var deleteIcon = lf.e.c
                    // The delete icon is null only until its first build. The stored result is
                    // returned from then on.
                    if (deleteIcon == null) {
                        // Path coordinates below are in this 24×24 viewport. The path has two
                        // subpaths, each started by r and ended by g.
                        val builder = j3.e("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = i0_2.a
                        val fill = m0(d3.r_2.b)
                        val path = j3.g_2(0)
                        path.r(6.0f, 19.0f)
                        path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.o(8.0f)
                        path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(9.0f)
                        path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.n(8.0f)
                        path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.v(10.0f)
                        path.g()
                        path.r(18.0f, 4.0f)
                        path.o(-2.5f)
                        path.q(-0.71f, -0.71f)
                        path.k(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
                        path.n(9.91f)
                        path.k(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
                        path.p(8.5f, 4.0f)
                        path.n(6.0f)
                        path.k(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.t(0.45f, 1.0f, 1.0f, 1.0f)
                        path.o(12.0f)
                        path.k(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.t(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.g()
                        j3.e.a(builder, path.B, fill)
                        deleteIcon = builder.b()
                        lf.e.c = deleteIcon
                    }
                    i.g_2.b(
                        onDelete,
                        null,
                        deleteIcon,
                        0L,
                        0.0f,
                        d7.b_2.x(R.string.downloads_cd_delete_selected_downloaded_medias, composer),
                        composer,
                        0,
                        26,
                    )
                    // This closes the row node begun at composer.Z(). Every button above must
                    // already be emitted.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return unit
            }
        }
    }
}
