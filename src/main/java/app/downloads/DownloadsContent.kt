@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import com.google.android.gms.internal.measurement.y3
import deletion.DeleteCompleted
import deletion.DeleteLoading
import app.layout.n0_2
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
import app.layout.c
import o9.c
import o9.d_2
import n9.a

/**
 * Shows either the empty placeholder or the downloads grid, always adds the multi-select panel,
 * and dispatches follow-up events from the delete flags in uiState.
 */
class DownloadsContent(
    val insets: u4.m_2,
    val viewState: o9.b_2?,
    val uiState: DownloadsState,
    val videoEnabledLoader: cb.g_2,
    val columnCount: Int,
    val onItemClick: (DownloadsEvent) -> Unit,
    val onSelectionChanged: (DownloadedMedia) -> Unit,
    val context: Context,
    val onRefreshNeeded: () -> Unit,
) : (n0_2, k2.t_2, Int) -> Unit {

    override fun invoke(paddingValues: n0_2, composer: k2.t_2, changed: Int) {
        var changed = changed
        // When the bits under mask 6 are zero the caller gave no status for paddingValues, so it
        // is filled in here: 4 when composer.f reports it changed, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(paddingValues)) 4 else 2
        }
        // (changed and 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, e.g.
        // changed = 18; values such as 22 or 19 take this branch.
        if (composer.N(changed and 1, (changed and 19) != 18)) {
            val then = paddingValues.c()
            val focusables = androidx.compose.foundation.layout.b_2.e(paddingValues, insets)
            val end = androidx.compose.foundation.layout.b_2.d(paddingValues, insets)
            val then2 = androidx.compose.foundation.layout.b_2.k(w2.m_2.B, focusables, then, end, 0.0f, 8)
            val boxMeasurePolicy = g1.m_2.d(w2.c_2.B, false)
            val customPointerReuse = composer.T.hashCode()
            val element = composer.l()
            val composed = w2.a_2.c(composer, then2)
            val id = v3.i_2.b
            composer.Z()
            if (composer.S) {
                composer.k(id)
            } else {
                composer.j0()
            }
            k2.b_2.w(v3.i_2.e, boxMeasurePolicy, composer)
            k2.b_2.w(v3.i_2.d, element, composer)
            val measureBlock = v3.i_2.f
            if (composer.S || composer.K() != customPointerReuse) {
                hk.a_2.q(customPointerReuse, composer, customPointerReuse, measureBlock)
            }
            k2.b_2.w(v3.i_2.c, composed, composer)
            val empty = k2.n_2.a
            // With a null viewState neither the placeholder nor the grid is drawn, but the panel
            // below still is.
            if (this.viewState != null) {
                composer.V(1730992648)
                // The placeholder needs both checks; an empty list whose state a is not n9.u_2
                // still goes to the grid.
                if ((viewState.d_2.value as n9.h_2).a is n9.u_2 && (viewState.c.value as n9.r_2).isEmpty()) {
                    composer.V(1731121484)

                    EmptyDownloadsState(
                        modifier = y3.y(androidx.compose.foundation.layout.c_2.c, y3.r(composer)),
                        composer = composer,
                        changed = 0
                    )
                    composer.p(false)
                } else {
                    composer.V(1731389107)

                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val isMultiSelectEnabled = uiState.isMultiSelectEnabled
                    val selectedMedias = uiState.selectedDownloadedMedias
                    val isUserPremium = uiState.isUserPremium

                    // Callbacks are remembered until the handler they wrap changes
                    val itemClickKeyChanged = composer.f(onItemClick)
                    var itemClickCallback = composer.K()
                    if (itemClickKeyChanged || itemClickCallback === empty) {
                        itemClickCallback = a0.e(onItemClick, 2)
                        composer.g0(itemClickCallback)
                    }
                    val selectionKeyChanged = composer.f(onSelectionChanged)
                    var selectionChangedCallback = composer.K()
                    if (selectionKeyChanged || selectionChangedCallback === empty) {
                        selectionChangedCallback = a0.e(onSelectionChanged, 4)
                        composer.g0(selectionChangedCallback)
                    }
                    // Keyed on onItemClick like the slots above, yet each slot keeps its own
                    // wrapper, told apart by the second argument to a0.e.
                    val viewClickKeyChanged = composer.f(onItemClick)
                    var viewClickCallback = composer.K()
                    if (viewClickKeyChanged || viewClickCallback === empty) {
                        viewClickCallback = a0.e(onItemClick, 5)
                        composer.g0(viewClickCallback)
                    }
                    val shareClickKeyChanged = composer.f(onItemClick)
                    var shareClickCallback = composer.K()
                    if (shareClickKeyChanged || shareClickCallback === empty) {
                        shareClickCallback = a0.e(onItemClick, 6)
                        composer.g0(shareClickCallback)
                    }

                    DownloadsGrid(
                        modifier = fillModifier,
                        viewState = viewState,
                        isMultiSelectEnabled = isMultiSelectEnabled,
                        isUserPremium = isUserPremium,
                        selectedMedias = selectedMedias,
                        videoEnabledLoader = videoEnabledLoader,
                        columnCount = columnCount,
                        onItemClick = itemClickCallback as (DownloadedMedia) -> Unit,
                        onSelectionChanged = selectionChangedCallback as (DownloadedMedia) -> Unit,
                        onViewClick = viewClickCallback as (DownloadedMedia) -> Unit,
                        onShareClick = shareClickCallback as (Unit) -> Unit,
                        composer = composer,
                        changed = 0 or 70
                    )
                    composer.p(false)
                }
            } else {
                composer.V(1724289487)
            }
            composer.p(false)

            val panelModifier = androidx.compose.foundation.layout.a_2.a.a(
                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a),
                w2.c_2.I
            )
            val isMultiSelectEnabled = uiState.isMultiSelectEnabled
            val selectedMediaCount = uiState.selectedDownloadedMedias.size
            val deleteKeyChanged = composer.f(onItemClick)
            var deleteMediasCallback = composer.K()
            if (deleteKeyChanged || deleteMediasCallback === empty) {
                deleteMediasCallback = a0.e(onItemClick, 7)
                composer.g0(deleteMediasCallback)
            }
            val newPlaylistKeyChanged = composer.f(onItemClick)
            var newPlaylistCallback = composer.K()
            if (newPlaylistKeyChanged || newPlaylistCallback === empty) {
                newPlaylistCallback = s_2(onItemClick, 1)
                composer.g0(newPlaylistCallback)
            }
            val addToPlaylistKeyChanged = composer.f(onItemClick)
            var addToPlaylistCallback = composer.K()
            if (addToPlaylistKeyChanged || addToPlaylistCallback === empty) {
                addToPlaylistCallback = s_2(onItemClick, 2)
                composer.g0(addToPlaylistCallback)
            }
            // `or` rather than `||`, so both h calls run on every pass, whether or not context
            // changed.
            val shareKeysChanged = composer.h(context) or composer.h(uiState)
            var shareMediasCallback = composer.K()
            if (shareKeysChanged || shareMediasCallback === empty) {
                shareMediasCallback = a1.s_2(context, 8, uiState)
                composer.g0(shareMediasCallback)
            }
            DownloadsAnimatedPanel(
                modifier = panelModifier,
                isMultiSelectEnabled = isMultiSelectEnabled,
                selectedMediaCount = selectedMediaCount,
                onDeleteMedias = deleteMediasCallback as Function1<*, *>,
                onNewPlaylist = newPlaylistCallback as () -> Unit,
                onAddToPlaylist = addToPlaylistCallback as () -> Unit,
                onShareMedias = shareMediasCallback as () -> Unit,
                composer = composer,
                changed = 0
            )
            // Evaluated on every pass; while deleteState stays DeleteCompleted, each pass
            // dispatches DeletionCompleted again.
            val deleteState = uiState.deleteState
            when (deleteState) {
                null, is DeleteLoading -> Unit
                is DeleteCompleted -> onItemClick(DeletionCompleted)
            }
            // Refresh runs first, then the flag is turned off through onItemClick; until that
            // lands, every pass repeats both calls.
            if (uiState.isRefreshNeededAfterDelete) {
                onRefreshNeeded()
                onItemClick(DisableRefreshAfterDeletion)
            }
            composer.p(true)
        } else {
            composer.Q()
        }
    }
}
