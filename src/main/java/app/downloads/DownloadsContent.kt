/*
 * Draws the downloads screen body inside scaffold padding by driving the Composer by hand. It
 * opens a Box-style layout node and fills it with either an empty-state placeholder or the
 * downloads grid, then adds a selection panel aligned to the bottom. Handlers given to the grid
 * and the panel are wrapped once and kept in remembered slots, which are rebuilt only when the
 * handler they wrap changes. After layout it reacts to uiState, sending a finished deletion and a
 * pending refresh back through onEvent. Node and group calls must stay paired and in the same
 * order on every pass, because slots are matched by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import com.google.android.gms.internal.measurement.ScrollAndPagers
import deletion.DeleteCompleted
import deletion.DeleteLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import k2.ComposeRuntime
import hk.CompositeKeyHashes

/**
 * Implements the (PaddingValues, Composer, Int) -> Unit content signature, so an instance can be
 * passed wherever composable content that takes padding is expected.
 */
class DownloadsContent(
    val layoutDirection: LayoutDirection,
    val pagingItems: LazyPagingItems<*>?,
    val uiState: DownloadsState,
    val videoEnabledLoader: ImageLoader,
    val widthClass: Int,
    val onEvent: (DownloadsEvent) -> Unit,
    val onOpen: (DownloadedMedia) -> Unit,
    val context: Context,
    val onRefreshNeeded: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the bits under mask 6 are zero the caller gave no status for paddingValues, so it
        // is filled in here: 4 when composer.changed reports it changed, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // (changed and 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear. For
        // example, changed = 18 gives 18, so the body may be skipped and the previous output kept;
        // changed = 20 gives 16, so the body runs.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            // Only top, start and end are applied; the bottom inset is left out. Start and end are
            // resolved against layoutDirection, so they swap sides in right-to-left layouts.
            val top = paddingValues.calculateTopPadding()
            val start = paddingValues.calculateStartPadding(layoutDirection)
            val end = paddingValues.calculateEndPadding(layoutDirection)
            val paddedModifier = Modifier.padding(start = start, top = top, end = end)
            // Aligns children top-start, and false means the box's minimum constraints are not
            // passed on to the children.
            val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val factory = ComposeUiNode.Constructor
            // Opens the layout node that endNode closes at the end of this branch. A new node is
            // created only while inserting; later passes reuse the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, boxMeasurePolicy, composer)
            ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
            // Composer.Empty marks a remembered slot that has never been filled; the callback
            // blocks below test for it to build their first wrapper.
            val empty = Composer.Empty
            // With a null pagingItems neither the placeholder nor the grid is drawn, but the panel
            // below still is.
            if (this.pagingItems != null) {
                // Each branch has its own replace group key, so switching between placeholder,
                // grid and nothing replaces the old content instead of reusing its slots. The
                // group opened here, or in the else branch, is closed after the if.
                composer.startReplaceGroup(1730992648)
                // The placeholder needs both checks; an empty list whose refresh state is not NotLoading
                // still goes to the grid.
                if (pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemSnapshotList.isEmpty()) {
                    composer.startReplaceGroup(1731121484)

                    EmptyDownloadsState(
                        modifier = Modifier.fillMaxSize().verticalScroll(ScrollAndPagers.rememberScrollState(composer)),
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1731389107)

                    val fillModifier = Modifier.fillMaxSize()
                    val isMultiSelectEnabled = uiState.isMultiSelectEnabled
                    val selectedMedias = uiState.selectedDownloadedMedias
                    val isUserPremium = uiState.isUserPremium

                    // Callbacks are remembered until the handler they wrap changes
                    val toggleKeyChanged = composer.changed(onEvent)
                    // Each changed and rememberedValue call takes the next slot in order, so these
                    // blocks must keep their order. Moving or removing one would hand later blocks
                    // the wrong wrapper.
                    var toggleCallback = composer.rememberedValue()
                    if (toggleKeyChanged || toggleCallback === empty) {
                        toggleCallback = app.callbacks.EventCallback(onEvent, 2)
                        composer.updateRememberedValue(toggleCallback)
                    }
                    val openKeyChanged = composer.changed(onOpen)
                    var openCallback = composer.rememberedValue()
                    if (openKeyChanged || openCallback === empty) {
                        openCallback = app.callbacks.EventCallback(onOpen, 4)
                        composer.updateRememberedValue(openCallback)
                    }
                    // Keyed on onEvent like the slots above, yet each slot keeps its own
                    // wrapper, told apart by the second argument to EventCallback.
                    val selectionModeKeyChanged = composer.changed(onEvent)
                    var selectionModeCallback = composer.rememberedValue()
                    if (selectionModeKeyChanged || selectionModeCallback === empty) {
                        selectionModeCallback = app.callbacks.EventCallback(onEvent, 5)
                        composer.updateRememberedValue(selectionModeCallback)
                    }
                    val logEventKeyChanged = composer.changed(onEvent)
                    var logEventCallback = composer.rememberedValue()
                    if (logEventKeyChanged || logEventCallback === empty) {
                        logEventCallback = app.callbacks.EventCallback(onEvent, 6)
                        composer.updateRememberedValue(logEventCallback)
                    }

                    // 0 or 70 evaluates to 70, a fixed status mask given to DownloadsGrid whatever
                    // the arguments did.
                    DownloadsGrid(
                        modifier = fillModifier,
                        pagingItems = pagingItems,
                        isMultiSelectEnabled = isMultiSelectEnabled,
                        isUserPremium = isUserPremium,
                        selectedMedias = selectedMedias,
                        videoEnabledLoader = videoEnabledLoader,
                        widthClass = widthClass,
                        onToggle = toggleCallback as (DownloadedMedia) -> Unit,
                        onOpen = openCallback as (DownloadedMedia) -> Unit,
                        onSelectionMode = selectionModeCallback as (Boolean) -> Unit,
                        onLogEvent = logEventCallback as (String) -> Unit,
                        composer = composer,
                        changed = 0 or 70
                    )
                    composer.endReplaceGroup()
                }
            } else {
                // With null pagingItems an empty group is still opened, so the endReplaceGroup
                // below stays balanced.
                composer.startReplaceGroup(1724289487)
            }
            composer.endReplaceGroup()

            // align is reached through BoxScopeInstance; the panel spans the full width, keeps its
            // own height and sits at the bottom centre.
            val panelModifier = with(BoxScopeInstance) {
                Modifier.fillMaxWidth().wrapContentHeight().align(
                    Alignment.BottomCenter
                )
            }
            val isMultiSelectEnabled = uiState.isMultiSelectEnabled
            val selectedMediaCount = uiState.selectedDownloadedMedias.size
            val logEventKeyChanged = composer.changed(onEvent)
            var logEventCallback = composer.rememberedValue()
            if (logEventKeyChanged || logEventCallback === empty) {
                logEventCallback = app.callbacks.EventCallback(onEvent, 7)
                composer.updateRememberedValue(logEventCallback)
            }
            val deselectKeyChanged = composer.changed(onEvent)
            var deselectCallback = composer.rememberedValue()
            if (deselectKeyChanged || deselectCallback === empty) {
                deselectCallback = ClickEventDispatcher(onEvent, 1)
                composer.updateRememberedValue(deselectCallback)
            }
            val deleteKeyChanged = composer.changed(onEvent)
            var deleteCallback = composer.rememberedValue()
            if (deleteKeyChanged || deleteCallback === empty) {
                deleteCallback = ClickEventDispatcher(onEvent, 2)
                composer.updateRememberedValue(deleteCallback)
            }
            // `or` rather than `||`, so both changedInstance calls run on every pass, whether or not context
            // changed.
            val shareKeysChanged = composer.changedInstance(context) or composer.changedInstance(uiState)
            var shareCallback = composer.rememberedValue()
            if (shareKeysChanged || shareCallback === empty) {
                // changedInstance compares by identity, so a new uiState object rebuilds this
                // callback. Copies share the selection list, so in-place selection edits alone do
                // not rebuild it.
                shareCallback = SelectionBarClick(context, 8, uiState)
                composer.updateRememberedValue(shareCallback)
            }
            // Added after the grid in the same node, so it is laid out last and drawn above the
            // grid.
            DownloadsAnimatedPanel(
                modifier = panelModifier,
                isMultiSelectEnabled = isMultiSelectEnabled,
                selectedMediaCount = selectedMediaCount,
                onLogEvent = logEventCallback as Function1<*, *>,
                onDeselect = deselectCallback as () -> Unit,
                onDelete = deleteCallback as () -> Unit,
                onShare = shareCallback as () -> Unit,
                composer = composer,
                changed = 0
            )
            // DeleteCompleted is reported on every executed pass while it lasts.
            // DownloadsViewModel answers DeletionCompleted by clearing deleteState and setting
            // isRefreshNeededAfterDelete, which the next pass handles.
            val deleteState = uiState.deleteState
            when (deleteState) {
                null, is DeleteLoading -> Unit
                is DeleteCompleted -> onEvent(DeletionCompleted)
            }
            // Refresh runs first, then the flag is turned off through onEvent; until that
            // lands, every pass repeats both calls.
            if (uiState.isRefreshNeededAfterDelete) {
                onRefreshNeeded()
                onEvent(DisableRefreshAfterDeletion)
            }
            composer.endNode()
        } else {
            // A skipped pass keeps the node from the last pass and runs no state reactions, so a
            // pending DeleteCompleted or refresh flag waits for a pass that executes.
            composer.skipToGroupEnd()
        }
    }
}
