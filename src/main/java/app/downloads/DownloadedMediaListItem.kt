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
    override fun a(any: Any?, any2: Any?, any3: Any?, any4: Any?): Any? {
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
            val presenter: o9.a_2 = items.b
            val accessFlow: d1_2 = presenter.j
            // This is a compare-and-set retry. It rereads the value until l accepts the swap, so a
            // concurrent write is never overwritten.
            do {
                val value = accessFlow.value
                value as Boolean
            } while (!accessFlow.l(value, true))
            presenter.h = true
            presenter.i = index
            // The message is logged only when verbose logging is enabled for the "Paging" tag.
            if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                val message = "Accessing item index[$index]"
                Log.v("Paging", message, null)
            }
            val hintReceiver = presenter.b
            if (hintReceiver != null) {
                hintReceiver.o(presenter.d.a(index))
            }
            val snapshot: y0_2 = presenter.d
            // Indices outside snapshot.e() skip rendering and end in the IndexOutOfBoundsException
            // below. For example, size 10 with index 10 gives "Index: 10, Size: 10".
            if (index >= 0 && index < snapshot.e()) {
                // Only the loaded window is read. For example, with c = 20 and b = 30, index 25
                // maps to 5 and is read, while index 55 maps to 35 and is skipped.
                val localIndex = index - snapshot.c
                if (localIndex >= 0 && localIndex < snapshot.b) {
                    snapshot.b(localIndex)
                }
                val releaseFlow: d1_2 = presenter.j
                // After the access the flag is set back to false with the same retry.
                do {
                    val value = releaseFlow.value
                    value as Boolean
                } while (!releaseFlow.l(value, false))
                // A null item renders an empty group instead of a cell.
                val media = (items.c.value as n9.r_2).get(index) as DownloadedMedia?
                if (media != null) {
                    composition.V(1712604419)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val itemKeys = j2.b_2.C
                    // Cells are 250 high with two columns and 220 otherwise.
                    val sized = androidx.compose.foundation.layout.c_2.b(fill, if (count == 2) 250f else 220f)
                    val fadeInSpec: z0_2 = y0.d.p(400.0f, null, 5)
                    val one = 1L
                    // Both 32-bit halves are set to 1, giving 0x0000000100000001.
                    val placementSpec: z0_2 = y0.d.p(400.0f, u4.j_2((one shl 32) or (one and 0xffffffffL)), 1)
                    val fadeOutSpec: z0_2 = y0.d.p(400.0f, null, 5)
                    val animated = sized.e(LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec))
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
            throw IndexOutOfBoundsException(hk.a_2.l("Index: ", index, ", Size: ").append(snapshot.e()).toString())
        }
        composition.Q()
        return qm.f0_2.a
    }
}
