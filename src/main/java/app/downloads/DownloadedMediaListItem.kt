@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import k2.x0_2
import app.lambda.y0_2
import app.flow2.d1_2
import y0.z0_2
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
import j2.C
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import o9.c

class DownloadedMediaListItem(
    @JvmField val pagingItems: o9.b_2,
    @JvmField val columnCount: Int,
    @JvmField val isSelecting: Boolean,
    @JvmField val selectedMedia: List<DownloadedMedia>,
    @JvmField val selectionCallbacks: cb.g_2,
    @JvmField val itemClickCallback: dn.c_2,
    @JvmField val itemLongClickCallback: dn.c_2,
    @JvmField val onItemToggle: dn.c_2,
    @JvmField val onItemAction: dn.c_2,
) : dn.g_2 {
    override fun invoke(any: Any?, any2: Any?, any3: Any?, any4: Any?): Any? {
        val items = pagingItems
        val count = columnCount
        val selecting = isSelecting
        val selectedList = selectedMedia
        val downloads = selectionCallbacks
        val callback = itemClickCallback
        val callback2 = itemLongClickCallback
        val callback3 = onItemToggle
        val itemAction = onItemAction
        val itemsInto2 = any as j1.i_2
        val index = any2 as Int
        val composition = any3 as k2.t_2
        val currentData = any4 as Int
        val empty: x0_2 = k2.n_2.a
        var dirty: Int
        // When the caller's flags leave it unknown whether the scope or the index changed, the
        // composer is asked. Its answer is merged into dirty.
        if ((currentData and 6) == 0) {
            dirty = (if (composition.f(itemsInto2)) 4 else 2) or currentData
        } else {
            dirty = currentData
        }
        if ((currentData and 0x30) == 0) {
            dirty = dirty or (if (composition.d(index)) 32 else 16)
        }
        if (composition.N(dirty and 1, (dirty and 0x93) != 146)) {
            val snapshot = items.itemSnapshotList
            // Indices outside the list skip rendering and end in the IndexOutOfBoundsException
            // below. For example, size 10 with index 10 gives "Index: 10, Size: 10".
            if (index >= 0 && index < snapshot.size) {
                // Reading the item tells the pager which index is shown, which loads further
                // pages near the end of the loaded ones.
                items.get(index)
                // A null item renders an empty group instead of a cell.
                val media = (items.c.value as n9.r_2).get(index) as DownloadedMedia?
                if (media != null) {
                    composition.V(1712604419)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val itemKeys = j2.b_2.C
                    // Cells are 250 high on an expanded window (width class 2) and 220 otherwise.
                    val sized = androidx.compose.foundation.layout.c_2.b(fill, if (count == 2) 250f else 220f)
                    val fadeInSpec: z0_2 = y0.d.p(400.0f, null, 5)
                    val one = 1L
                    // Both 32-bit halves are set to 1, giving 0x0000000100000001.
                    val placementSpec: z0_2 = y0.d.p(400.0f, u4.j_2((one shl 32) or (one and 0xffffffffL)), 1)
                    val fadeOutSpec: z0_2 = y0.d.p(400.0f, null, 5)
                    val animated = with(itemsInto2) { sized.animateItem(fadeInSpec as FiniteAnimationSpec<Float>, placementSpec as FiniteAnimationSpec<IntOffset>, fadeOutSpec as FiniteAnimationSpec<Float>) }
                    // This uses equals on DownloadedMedia and scans the whole selection for each
                    // cell.
                    val selected = selectedList.contains(media)
                    val clickChanged = composition.h(items) or composition.f(callback2)
                    var click = composition.K()
                    if (clickChanged || click === empty) {
                        click = a1.z_2(items, 20, callback2)
                        composition.g0(click)
                    }
                    val clickHandler = click as dn.c_2
                    val toggleChanged = composition.f(callback3)
                    var toggle = composition.K()
                    if (toggleChanged || toggle === empty) {
                        toggle = ItemCallbackLambda(callback3, 0)
                        composition.g0(toggle)
                    }
                    val toggleHandler = toggle as dn.a_2
                    val actionChanged = composition.f(itemAction)
                    var action = composition.K()
                    if (actionChanged || action === empty) {
                        action = a0.e(itemAction, 3)
                        composition.g0(action)
                    }
                    DownloadedMediaComposables.mediaItem(
                        animated,
                        media,
                        selecting,
                        selected,
                        downloads,
                        callback,
                        clickHandler,
                        toggleHandler,
                        action as dn.c_2,
                        composition,
                        0,
                    )
                } else {
                    composition.V(1699324081)
                }
                // This closes whichever group was opened above.
                composition.p(false)
                return qm.f0_2.a
            }
            throw IndexOutOfBoundsException("Index: $index, Size: ${snapshot.size}")
        }
        composition.Q()
        return qm.f0_2.a
    }
}
