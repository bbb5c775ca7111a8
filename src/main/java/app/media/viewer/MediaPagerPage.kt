@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.pager.PagerScope
import com.google.android.gms.internal.measurement.d5_2
import app.draw.h0_2
import app.draw.n0_2
import app.layout.q
import ii.t1_2
import k2.c1_2
import k2.t_2
import app.animation.g0_2
import app.animation.l0
import app.animation.q0_2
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
import o9.c
import n9.b

/**
 * Content of one page of the downloaded media pager: the image or the video with its overlay,
 * the share button and, when there is more than one item, the hint for the other pages.
 */
class MediaPagerPage(
    private val mediaListState: o9.b_2,
    private val hideIndicator: Boolean,
    private val onDismiss: (Any?) -> Any?,
    private val videoPlayerState: l1.b_2,
    private val imageLoader: cb.g_2,
    private val hostView: View,
    private val hostContext: Context,
    private val uiState: UiState,
) : Function4<PagerScope, Int, t_2, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: t_2,
        changed: Int,
    ) {
        val center = w2.c_2.F
        val mediaList = mediaListState.c
        // A null item renders nothing. The overlay flag is still taken before the null check, so
        // it exists for every page.
        val media = (mediaList.value as n9.r_2).get(page) as DownloadedMedia?
        val empty = k2.n_2.a

        // Remembered flag that shows the overlay above the video
        var cachedOverlayState = composer.K()
        // The flag starts false. It is created and stored only when the slot holds the empty
        // marker, so later calls for the same page reuse the same object.
        if (cachedOverlayState === empty) {
            cachedOverlayState = k2.b_2.s(false)
            composer.g0(cachedOverlayState)
        }
        val isOverlayVisible = cachedOverlayState as c1_2

        if (media != null) {
            // Full size box with the background at 90% alpha
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                fillMaxSize,
                d3.r_2.b(0.9f, d3.r_2.b),
                h0_2.a
            )
            val boxPolicy = g1.m_2.d(w2.c_2.B, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = w2.a_2.c(composer, backgroundModifier)
            val nodeFactory = v3.i_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = v3.i_2.e
            k2.b_2.w(setMeasurePolicy, boxPolicy, composer)
            val setLocals = v3.i_2.d
            k2.b_2.w(setLocals, boxLocals, composer)
            val setKeyHash = v3.i_2.f
            // The key hash is written on first insertion or when the stored value differs.
            // Otherwise the write is skipped.
            if (composer.S || composer.K() != boxKeyHash) {
                hk.a_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = v3.i_2.c
            k2.b_2.w(setModifier, boxModifier, composer)

            val isVideo = media.isMediaTypeVideo
            val modifierCompanion = w2.m_2.B
            val boxScope = androidx.compose.foundation.layout.a_2.a
            if (isVideo) {
                // The video and image branches use different keys, 424781571 and 426274748; keep
                // them distinct.
                composer.V(424781571)
                val videoBoxPolicy = g1.m_2.d(center, false)
                val videoBoxKeyHash = composer.T.hashCode()
                val videoBoxLocals = composer.l()
                val videoBoxModifier = w2.a_2.c(composer, fillMaxSize)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                k2.b_2.w(setMeasurePolicy, videoBoxPolicy, composer)
                k2.b_2.w(setLocals, videoBoxLocals, composer)
                if (composer.S || composer.K() != videoBoxKeyHash) {
                    hk.a_2.q(videoBoxKeyHash, composer, videoBoxKeyHash, setKeyHash)
                }
                k2.b_2.w(setModifier, videoBoxModifier, composer)

                val uri: Uri = media.uri
                var cachedOnPlaybackChange = composer.K()
                if (cachedOnPlaybackChange === empty) {
                    // The overlay is visible exactly when playback is not running: pausing shows
                    // it, playing hides it.
                    cachedOnPlaybackChange = { isPlaying: Boolean -> isOverlayVisible.value = !isPlaying }
                    composer.g0(cachedOnPlaybackChange)
                }
                val onPlaybackChange = cachedOnPlaybackChange as (Boolean) -> Unit
                var cachedOnShowOverlay = composer.K()
                if (cachedOnShowOverlay === empty) {
                    // Show and hide are separate callbacks from onPlaybackChange, so the overlay
                    // can be toggled without a playback change.
                    cachedOnShowOverlay = { isOverlayVisible.value = true }
                    composer.g0(cachedOnShowOverlay)
                }
                val onShowOverlay = cachedOnShowOverlay as () -> Unit
                var cachedOnHideOverlay = composer.K()
                if (cachedOnHideOverlay === empty) {
                    cachedOnHideOverlay = { isOverlayVisible.value = false }
                    composer.g0(cachedOnHideOverlay)
                }
                val onHideOverlay = cachedOnHideOverlay as () -> Unit

                // Video player of this page
                d5_2.h(
                    uri,
                    videoPlayerState,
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
                val enterTransition = x0.a0_2.e(y0.d.p(0.0f, null, 6), 1.5f)
                val exitSpec = y0.d.q(150, 6, null)
                val transformOrigin = n0_2.b
                // The exit scales the overlay down to 0.0f around transformOrigin, using exitSpec.
                val exitTransition = g0_2(q0_2(null, null, null, l0(0.0f, transformOrigin, exitSpec), null, 55))
                androidx.compose.animation.b_2.c(
                    overlayVisible,
                    boxScope.a(modifierCompanion, center),
                    enterTransition,
                    exitTransition,
                    null,
                    DownloadDetailsComponents.videoOverlayContent,
                    composer,
                    200064
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.V(426274748)
                // Images get no overlay and no playback callbacks. The overlay flag stays at its
                // last value.
                n3.c_2.c(fillMaxSize, media.uri, composer, 6)
                composer.p(false)
            }

            // Column with the share button at the bottom end
            val columnModifier = androidx.compose.foundation.layout.b_2.k(
                boxScope.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion), w2.c_2.J),
                0.0f,
                0.0f,
                16f,
                76f,
                3
            )
            val columnPolicy = q.a(g1.i_2.e, w2.c_2.O, composer, 54)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = w2.a_2.c(composer, columnModifier)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            k2.b_2.w(setMeasurePolicy, columnPolicy, composer)
            k2.b_2.w(setLocals, columnLocals, composer)
            if (composer.S || composer.K() != columnKeyHash) {
                hk.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            k2.b_2.w(setModifier, columnMaterialized, composer)

            val shareModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion)
            val cdShareText = d7.b_2.x(R.string.all_btn_share, composer)
            val shareIcon = t1_2.u()
            val shareIconSize = 28f
            val view = hostView
            val viewChanged = composer.h(view)
            val context = hostContext
            // Media is part of the change check. When the page shows a different item, a new
            // ShareMediaAction is built for that item.
            val instancesChanged = viewChanged or composer.h(context) or composer.h(media)
            val state = uiState
            val stateChanged = instancesChanged or composer.f(state)
            val dismiss = onDismiss
            val anyChanged = stateChanged or composer.f(dismiss)
            // A stored click handler is reused only if the view, context, media, state and dismiss
            // callback all match the last call and a stored handler exists. Otherwise a new one is
            // built and stored.
            val cachedShareClick = composer.K()
            val onShareClick: Any?
            if (!anyChanged && cachedShareClick !== empty) {
                onShareClick = cachedShareClick
            } else {
                onShareClick = ShareMediaAction(view, context, media, state, dismiss)
                composer.g0(onShareClick)
            }
            DownloadDetailsComponents.ActionIconButton(
                shareModifier,
                cdShareText,
                shareIcon,
                shareIconSize,
                onShareClick as () -> Unit,
                composer,
                3078
            )
            composer.p(true)

            // Hint shown when the list has more than one item
            if (!hideIndicator && (mediaList.value as n9.r_2).b() > 1) {
                composer.V(428134376)
                // The hint is placed in the outer box, centered, not inside the column with the
                // share button.
                val hintModifier = boxScope.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 250f), center)
                val dismissChanged = composer.f(dismiss)
                var cachedHintClick = composer.K()
                // The hint click always calls dismiss with null. It is rebuilt whenever dismiss
                // differs from the stored one.
                if (dismissChanged || cachedHintClick === empty) {
                    cachedHintClick = { dismiss(null) }
                    composer.g0(cachedHintClick)
                }
                DownloadDetailsComponents.MultiPageHint(hintModifier, cachedHintClick as () -> Unit, composer, 0)
            } else {
                composer.V(417995082)
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
