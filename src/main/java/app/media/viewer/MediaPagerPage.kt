/*
 * Builds one page of the downloaded media pager by driving the Composer directly. The page's item
 * is read from the paging snapshot, and a null item emits nothing. For a video, a centred box
 * holds the player and an animated overlay. The overlay's visibility is a remembered flag that the
 * player's callbacks set. Any other item becomes an async image. A column with the share button
 * follows in the same outer box, and so does a swipe-up hint when it is allowed and more than one
 * item exists. Node starts, group starts and remembered reads must keep the same order on every
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.pager.PagerScope
import com.google.android.gms.internal.measurement.MergedStatics
import app.draw.h0_2
import app.draw.n0_2
import g1.Columns
import ii.FlowStatesAndIcons
import k2.AnyMutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import app.animation.g0_2
import app.animation.l0
import app.animation.q0_2
import o9.itemSnapshotState
import n9.snapshotSize
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import d7.StringResources
import g1.Boxes
import w2.ComposedModifiers
import y0.AnimationSpecFactory
import d3.ColorValues
import x0.EnterExitTransitions
import n3.MediaStatics

/**
 * Content of one page of the downloaded media pager: the image or the video with its overlay,
 * the share button and, when there is more than one item, the hint for the other pages.
 */
class MediaPagerPage(
    private val pagingItems: LazyPagingItems<*>,
    private val hideIndicator: Boolean,
    private val onEvent: (Any?) -> Any?,
    private val pagerState: PagerState,
    private val imageLoader: ImageLoader,
    private val hostView: View,
    private val hostContext: Context,
    private val uiState: UiState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        val center = Alignment.Center
        // The snapshot is read through a state, so a new paging snapshot recomposes the page. The
        // item is cast as nullable, and a null item skips all the content below.
        val mediaList = pagingItems.itemSnapshotState
        val media = (mediaList.value as n9.AnySnapshotList).get(page) as DownloadedMedia?
        val empty = Composer.Empty

        // Remembered flag that shows the overlay above the video
        var cachedOverlayState = composer.rememberedValue()
        // Composer.Empty means this slot holds nothing yet. The first composition creates a state
        // holding false and stores it, and every later composition gets that same state back, so
        // the flag outlives recomposition.
        if (cachedOverlayState === empty) {
            cachedOverlayState = ComposeRuntime.mutableStateOf(false)
            composer.updateRememberedValue(cachedOverlayState)
        }
        // The flag starts false, so the overlay stays hidden until a player callback changes it.
        // All three callbacks below write to this one state.
        val isOverlayVisible = cachedOverlayState as AnyMutableState

        if (media != null) {
            // Full size box with the background at 90% alpha
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                fillMaxSize,
                ColorValues.copy(0.9f, ColorValues.black),
                h0_2.a
            )
            // The outer box aligns its children to TopStart and passes false for propagating
            // minimum constraints. This policy, the locals, the modifier and the key hash below
            // are applied to the node opened next.
            val boxPolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, backgroundModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // When this slot is new, the node is created; otherwise the existing node is reused.
            // This node stays open until the final endNode, so the video or image, the column and
            // the hint all become its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeRuntime.updaterSet(setMeasurePolicy, boxPolicy, composer)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeRuntime.updaterSet(setLocals, boxLocals, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is passed on only when the node is new or when the slot's stored value
            // differs from the current hash, so an unchanged position does no work here.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                CompositeKeyHashes.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeRuntime.updaterSet(setModifier, boxModifier, composer)

            // The video and image branches open replace groups with different keys. When the item
            // at this page switches between video and image, the old branch's slots are replaced
            // instead of reused.
            val isVideo = media.isMediaTypeVideo
            val modifierCompanion = Modifier
            val boxScope = androidx.compose.foundation.layout.a_2.a
            if (isVideo) {
                composer.startReplaceGroup(424781571)
                val videoBoxPolicy = Boxes.maybeCachedBoxMeasurePolicy(center, false)
                val videoBoxKeyHash = composer.compoundKeyHash.hashCode()
                val videoBoxLocals = composer.currentCompositionLocalMap
                val videoBoxModifier = ComposedModifiers.materialize(composer, fillMaxSize)
                // The video box is a child of the outer box. It stays open through the player and
                // the overlay until the endNode just before its group ends.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updaterSet(setMeasurePolicy, videoBoxPolicy, composer)
                ComposeRuntime.updaterSet(setLocals, videoBoxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != videoBoxKeyHash) {
                    CompositeKeyHashes.setCompositeKeyHash(videoBoxKeyHash, composer, videoBoxKeyHash, setKeyHash)
                }
                ComposeRuntime.updaterSet(setModifier, videoBoxModifier, composer)

                val uri: Uri = media.uri
                // Each of the three callbacks is built only once, when its slot is empty, and is
                // never rebuilt, because each captures only isOverlayVisible, which is itself
                // remembered.
                var cachedOnPlaybackChange = composer.rememberedValue()
                if (cachedOnPlaybackChange === empty) {
                    // With isPlaying true the flag becomes false and the overlay hides; with false
                    // it becomes true and the overlay shows.
                    cachedOnPlaybackChange = { isPlaying: Boolean -> isOverlayVisible.value = !isPlaying }
                    composer.updateRememberedValue(cachedOnPlaybackChange)
                }
                val onPlaybackChange = cachedOnPlaybackChange as (Boolean) -> Unit
                var cachedOnShowOverlay = composer.rememberedValue()
                if (cachedOnShowOverlay === empty) {
                    cachedOnShowOverlay = { isOverlayVisible.value = true }
                    composer.updateRememberedValue(cachedOnShowOverlay)
                }
                val onShowOverlay = cachedOnShowOverlay as () -> Unit
                var cachedOnHideOverlay = composer.rememberedValue()
                if (cachedOnHideOverlay === empty) {
                    cachedOnHideOverlay = { isOverlayVisible.value = false }
                    composer.updateRememberedValue(cachedOnHideOverlay)
                }
                val onHideOverlay = cachedOnHideOverlay as () -> Unit

                // Video player of this page
                MergedStatics.downloadedVideo(
                    uri,
                    pagerState,
                    page,
                    imageLoader,
                    onPlaybackChange,
                    onShowOverlay,
                    onHideOverlay,
                    composer,
                    ((changed shl 3) and 0x380) or 0x1b6000
                )

                // Overlay scales in from 1.5 and scales out in 150 ms
                val overlayVisible = isOverlayVisible.value as Boolean
                val enterTransition = EnterExitTransitions.scaleIn(AnimationSpecFactory.spring(0.0f, null, 6), 1.5f)
                val exitSpec = AnimationSpecFactory.tween(150, 6, null)
                val transformOrigin = n0_2.b
                val exitTransition = g0_2(q0_2(null, null, null, l0(0.0f, transformOrigin, exitSpec), null, 55))
                androidx.compose.animation.b_2.c(
                    overlayVisible,
                    boxScope.a(modifierCompanion, center),
                    enterTransition,
                    exitTransition,
                    null,
                    DownloadScreens.shareButtonContent,
                    composer,
                    200064
                )
                // Closes the video box before its replace group ends, so the group holds the whole
                // node and the image branch's group never shares its slots.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(426274748)
                // Non-video items only show the image loaded from the item's uri, using the same
                // base modifier the outer box's background is built on.
                MediaStatics.asyncImage(fillMaxSize, media.uri, composer, 6)
                composer.endReplaceGroup()
            }

            // Column with the share button at the bottom end
            val columnModifier = androidx.compose.foundation.layout.b_2.k(
                boxScope.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion), Alignment.BottomEnd),
                0.0f,
                0.0f,
                16f,
                76f,
                3
            )
            // The column centres its children on both axes. It is a sibling of the video box or
            // image inside the outer box.
            val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updaterSet(setMeasurePolicy, columnPolicy, composer)
            ComposeRuntime.updaterSet(setLocals, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeyHashes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeRuntime.updaterSet(setModifier, columnMaterialized, composer)

            val shareModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion)
            val cdShareText = StringResources.stringResource(R.string.all_btn_share, composer)
            val shareIcon = FlowStatesAndIcons.roundedShareIcon()
            val shareIconSize = 28f
            val view = hostView
            // changedInstance compares by identity with the value stored at the last composition,
            // then stores the new one.
            val viewChanged = composer.changedInstance(view)
            val context = hostContext
            // Media is part of the change check. When the page shows a different item, a new
            // ShareOrCopyAction is built for that item.
            val instancesChanged = viewChanged or composer.changedInstance(context) or composer.changedInstance(media)
            val state = uiState
            // The checks are joined with the non-short-circuit or, so every changed call runs and
            // records its value on each composition. With ||, a true result would skip the later
            // calls and shift the slots they read.
            val stateChanged = instancesChanged or composer.changed(state)
            val sendEvent = onEvent
            val anyChanged = stateChanged or composer.changed(sendEvent)
            // A stored click handler is reused only if the view, context, media, state and sendEvent
            // callback all match the last call and a stored handler exists. Otherwise a new one is
            // built and stored.
            val cachedShareClick = composer.rememberedValue()
            val onShareClick: Any?
            if (!anyChanged && cachedShareClick !== empty) {
                // Example: a recomposition caused only by the overlay flag leaves view, context,
                // media, uiState and onEvent unchanged, so the stored handler is reused.
                onShareClick = cachedShareClick
            } else {
                onShareClick = ShareOrCopyAction(view, context, media, state, sendEvent)
                composer.updateRememberedValue(onShareClick)
            }
            // IconLabel gets the stored or freshly built handler, cast to a no-argument function.
            DownloadScreens.IconLabel(
                shareModifier,
                cdShareText,
                shareIcon,
                shareIconSize,
                onShareClick as () -> Unit,
                composer,
                3078
            )
            // Closes the column, so the hint below becomes another child of the outer box rather
            // than of the column.
            composer.endNode()

            // Hint shown when the list has more than one item
            if (!hideIndicator && (mediaList.value as n9.AnySnapshotList).snapshotSize() > 1) {
                // The hint branch and the empty branch open groups with different keys, and both
                // are closed by the shared endReplaceGroup after the if. Example: with one item,
                // or with hideIndicator true, only the empty group is opened.
                composer.startReplaceGroup(428134376)
                val hintModifier = boxScope.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 250f), center)
                val sendEventChanged = composer.changed(sendEvent)
                var cachedHintClick = composer.rememberedValue()
                // The hint click always calls sendEvent with null. It is rebuilt whenever sendEvent
                // differs from the stored one.
                if (sendEventChanged || cachedHintClick === empty) {
                    // The lambda captures the current sendEvent, so a new sendEvent must rebuild
                    // it; otherwise the hint would keep calling the old one.
                    cachedHintClick = { sendEvent(null) }
                    composer.updateRememberedValue(cachedHintClick)
                }
                DownloadScreens.SwipeUpHint(hintModifier, cachedHintClick as () -> Unit, composer, 0)
            } else {
                composer.startReplaceGroup(417995082)
            }
            composer.endReplaceGroup()
            // Closes the outer box opened before the media branch. Every path through a non-null
            // item reaches this call exactly once.
            composer.endNode()
        }
    }
}
