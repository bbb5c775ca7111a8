@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import app.compose.d0_2

import dordeza.pinload.app.R

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.foundation.layout.FillElement
import w3.AndroidCompositionLocals as AndroidCompositionLocals_androidKt

import app.downloads.ActionLambda
import app.downloads.DownloadsViewModel
import app.media.downloads.HintRestartLambda

import com.google.android.gms.internal.measurement.y3

import app.draw.r_2

import app.layout.q

import g2.e5_2
import g2.j5_2
import g2.k5_2

import ii.t1_2

import k2.c1_2
import k2.s1_2
import k2.t_2
import k2.v2_2
import k2.w1_2
import k2.x0_2

import ui.textfield.b0_2

import tn.u_2

import v3.a0_2

import w2.p_2

import app.flow2.n0_2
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
import app.downloads.PagingRefreshAction
import g2.l
import g2.h
import j3.r
import j3.k
import j3.p
import j3.q
import j3.t
import j3.g
import j3.B
import j3.b

object DownloadScreens {

    /**
     * Holds kind 0 of ShareAndPremiumLambda under key 1862057361.
     */
    @JvmField
    val shareButtonContent = s2.c_2(
        1862057361,
        ShareAndPremiumLambda(0),
        false
    )

    @JvmStatic
    fun SystemBarsEffect(selected: Boolean, modifier: t_2, flags: Int) {
        modifier.X(1954020285)

        // selected contributes 4 if g() reports a change and 2 if not. The caller's flags are ORed
        // on top.
        val dirty = (if (modifier.g(selected)) 4 else 2) or flags

        // Only the low two bits matter here. Dirty 2 gives false, and dirty 4 gives true.
        if (modifier.N(dirty and 1, (dirty and 3) != 2)) {
            val view = modifier.j(AndroidCompositionLocals_androidKt.f) as View
            // The view's context must be an Activity itself. A wrapper context makes this cast
            // throw.
            val window: Window = (view.context as Activity).window

            // Kotlin's Boolean or does not short-circuit, so both h() calls run on every pass.
            // (dirty and 0xe) == 4 holds when selected reported a change.
            val invalid = modifier.h(window) or ((dirty and 0xe) == 4) or modifier.h(view)
            var effect = modifier.K()
            if (invalid || effect === k2.n_2.a) {
                effect = SystemBarsEffectLambda(selected, window, view, 0)
                modifier.g0(effect)
            }

            k2.b_2.c(selected, effect as (Any?) -> Any?, modifier)
        } else {
            modifier.Q()
        }

        val scope: w1_2? = modifier.r()
        if (scope != null) {
            // The restart lambda gets the caller's flags, not dirty, so the bits are recomputed on
            // the next run.
            scope.d = SystemBarsRestartLambda(flags, 0, selected)
        }
    }

    @JvmStatic
    fun DownloadBottomSheet(
        modifier: p_2,
        init: DownloadDetailsState,
        parcelable: o9.b_2,
        selected: Boolean,
        uri: cb.g_2,
        composable: (Any?) -> Any?,
        uiEvent: t_2,
        event: Int
    ) {
        uiEvent.X(1924845859)

        // Each parameter owns a bit pair: init 32/16, parcelable 256/128, selected 2048/1024, uri
        // 16384/8192, composable 131072/65536. modifier adds no bits.
        val obj = if (uiEvent.f(init)) 32 else 16
        val value = if (uiEvent.h(parcelable)) 256 else 128
        val onClick = if (uiEvent.g(selected)) 2048 else 1024
        val bool = if (uiEvent.h(uri)) 16384 else 8192
        val result = if (uiEvent.h(composable)) 131072 else 65536

        val dirty = event or obj or value or onClick or bool or result

        // 74898 is 65536+8192+1024+128+16+2. That is every parameter at its lower value, with the
        // low two bits equal to 2.
        if (uiEvent.N(dirty and 1, (dirty and 0x12493) != 74898)) {

            val context = uiEvent.j(AndroidCompositionLocals_androidKt.b) as Context

            val view = uiEvent.j(AndroidCompositionLocals_androidKt.f) as View

            val empty: x0_2 = k2.n_2.a
            var stateScoped = uiEvent.K()
            if (stateScoped === empty) {
                stateScoped = k2.b_2.l(uiEvent)
                uiEvent.g0(stateScoped)
            }
            val coroutineScope = stateScoped as u_2

            val shape = init.initialPage
            // When parcelable's bits already equal 256, && skips the second h(parcelable) call.
            val click = if ((dirty and 0x380) != 256 && !uiEvent.h(parcelable)) 0 else 1

            var event1 = uiEvent.K()
            if (click != 0 || event1 === empty) {
                event1 = PagingRefreshAction(parcelable, 1)
                uiEvent.g0(event1)
            }

            val onDismiss = event1 as () -> Any?

            val positionThreshold = b0_2.a
            val array = arrayOfNulls<Any>(0)
            // All three checks run on every pass because or does not short-circuit.
            val keysChanged = uiEvent.d(shape) or uiEvent.c(0.0f) or uiEvent.f(onDismiss)
            var event2 = uiEvent.K()
            if (keysChanged || event2 === empty) {
                event2 = d0_2(shape, onDismiss)
                uiEvent.g0(event2)
            }

            // rememberPagerState keeps the pager state and hands it the current page count each pass.
            val scoped = y3.rememberPagerState(shape, 0.0f, onDismiss as () -> Int, uiEvent)

            y3.b(
                scoped,
                modifier,
                null,
                null,
                1,
                0,
                null,
                null,
                false,
                null,
                null,
                null,
                s2.h_2.d(-1312439598, DownloadPagerContent(
                    parcelable,
                    selected,
                    composable,
                    scoped,
                    uri,
                    view,
                    context,
                    init
                ), uiEvent),
                uiEvent,
                221232
            )
        } else {
            uiEvent.Q()
        }

        val scope: w1_2? = uiEvent.r()
        if (scope != null) {
            // The restart lambda captures the original event, not dirty.
            scope.d = DownloadBottomSheetRestartLambda(
                modifier,
                init,
                parcelable,
                selected,
                uri,
                composable,
                event
            )
        }
    }

    @JvmStatic
    fun DownloadDetailsScreen(
        modifier: p_2,
        downloadsNestedNavigationScopedViewModel: DownloadsViewModel,
        downloadDetailsViewModel: DownloadDetailsViewModel,
        userId: t_2,
        login: Int
    ) {
        userId.X(2059981019)

        // The two view models take bit pairs 32/16 and 256/128, and modifier adds none. 144 is
        // 128+16.
        val dirty = login or
            (if (userId.h(downloadsNestedNavigationScopedViewModel)) 32 else 16) or
            (if (userId.h(downloadDetailsViewModel)) 256 else 128)
        if (userId.N(dirty and 1, (dirty and 0x91) != 144)) {
            val downloads: n0_2? = downloadsNestedNavigationScopedViewModel.downloadsFlow
            val selected: o9.b_2?
            if (downloads == null) {
                userId.V(-1892826356)
                userId.p(false)
                selected = null
            } else {
                userId.V(-338153579)
                selected = o9.d.a(
                    downloads,
                    userId
                )
                userId.p(false)
            }

            // Runs whether or not a download is selected.
            SystemBarsEffect(rm.z_2.A(userId), userId, 0)

            if (selected != null) {
                userId.V(-1892668999)

                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val state = t1_2.i(
                    downloadDetailsViewModel.uiState,
                    userId
                ).value as DownloadDetailsState
                val flag = t1_2.h(
                    downloadDetailsViewModel.toggleState,
                    userId
                ).value as Boolean
                val handler = downloadDetailsViewModel.mediaHandler

                val changed = userId.h(downloadDetailsViewModel)
                var onEvent = userId.K()
                if (changed || onEvent === k2.n_2.a) {
                    // The method reference is cached and rebuilt only when the view model instance
                    // changes.
                    onEvent = downloadDetailsViewModel::handleEvent
                    userId.g0(onEvent)
                }

                DownloadBottomSheet(
                    fillMaxSize,
                    state,
                    selected,
                    flag,
                    handler,
                    onEvent as (Any?) -> Any?,
                    userId,
                    518
                )
            } else {
                userId.V(-1896415225)
            }
            userId.p(false)
        } else {
            userId.Q()
        }
        val scope: w1_2? = userId.r()
        if (scope != null) {
            scope.d = c1.b0_2(
                modifier,
                downloadsNestedNavigationScopedViewModel,
                downloadDetailsViewModel,
                login,
                5
            )
        }
    }

    @JvmStatic
    fun IconLabel(
        modifier: p_2,
        init: String,
        selected: j3.f_2,
        parcelable: Float,
        uri: () -> Any?,
        uiEvent: t_2,
        event: Int
    ) {
        uiEvent.X(1421981430)

        // text 32/16, icon 256/128, click 16384/8192. parcelable and modifier add none, so bit
        // 1024 in the mask can come only from event.
        val textChanged = if (uiEvent.f(init)) 32 else 16
        val iconChanged = if (uiEvent.f(selected)) 256 else 128
        val clickChanged = if (uiEvent.h(uri)) 16384 else 8192

        val dirty = event or textChanged or iconChanged or clickChanged

        // 9362 is 8192+1024+128+16+2.
        if (uiEvent.N(dirty and 1, (dirty and 0x2493) != 9362)) {

            val alignment = w2.c_2.O
            val measurePolicy: g1.s_2 = q.a(g1.i_2.e, alignment, uiEvent, 54)
            val hashCode = uiEvent.T.hashCode()
            val locals: s1_2 = uiEvent.l()
            val columnModifier: p_2 = w2.a_2.c(uiEvent, modifier)
            val constructor: a0_2 = v3.i_2.b
            uiEvent.Z()
            if (uiEvent.S) {
                uiEvent.k(constructor)
            } else {
                uiEvent.j0()
            }
            k2.b_2.w(v3.i_2.e, measurePolicy, uiEvent)
            k2.b_2.w(v3.i_2.d, locals, uiEvent)
            val setCompositeKeyHash = v3.i_2.f
            if (uiEvent.S || uiEvent.K() != hashCode) {
                hk.a_2.q(hashCode, uiEvent, hashCode, setCompositeKeyHash)
            }
            k2.b_2.w(v3.i_2.c, columnModifier, uiEvent)

            val baseModifier = w2.m_2.B
            val iconModifier: p_2 = androidx.compose.foundation.layout.c_2.f(baseModifier, 48)
            val tint = r_2.c
            i.g_2.b(
                uri,
                iconModifier,
                selected,
                tint,
                parcelable,
                null,
                uiEvent,
                ((dirty shr 12) and 0xe) or 0x30c30 or (dirty and 0x380) or 0x6000,
                0
            )
            g1.c_2.a(uiEvent, androidx.compose.foundation.layout.c_2.b(baseModifier, 4))
            // The icon and the text share the same tint.
            e5_2.b(
                init, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (uiEvent.j(k5_2.a) as j5_2).l,
                uiEvent,
                ((dirty shr 3) and 0xe) or 0x180,
                65530
            )

            uiEvent.p(true)
        } else {
            uiEvent.Q()
        }
        val scope: w1_2? = uiEvent.r()
        if (scope != null) {
            scope.d = IconLabelRestartLambda(
                modifier,
                init,
                selected,
                parcelable,
                uri,
                event
            )
        }
    }

    @JvmStatic
    fun SwipeUpHint(
        modifier: p_2,
        userId: () -> Any?,
        composer: t_2,
        init: Int
    ) {
        composer.X(1745320806)

        // modifier takes 4/2 and userId takes 32/16. 18 is 16+2.
        val dirty = (if (composer.f(modifier)) 4 else 2) or init or (if (composer.h(userId)) 32 else 16)

        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            val empty: x0_2 = k2.n_2.a

            var remembered = composer.K()
            if (remembered === empty) {
                // The stored value starts as true, so the animation branch runs on the first pass.
                remembered = k2.b_2.s(java.lang.Boolean.TRUE)
                composer.g0(remembered)
            }
            val animate: v2_2 = remembered as c1_2

            var rememberedScope = composer.K()
            if (rememberedScope === empty) {
                rememberedScope = k2.b_2.l(composer)
                composer.g0(rememberedScope)
            }
            val coroutineScope = rememberedScope as u_2

            val await = um.f_2.Y(vb.o_2(R.raw.lottie_swipe_up), composer)

            val svg = n3.c_2.f(
                await.value as rb.a_2,
                true,
                composer,
                952
            )

            // The effect is rebuilt when the scope changes or when userId's bits read 32.
            val effectChanged = composer.h(coroutineScope) or ((dirty and 0x70) == 32)
            var effect = composer.K()
            if (effectChanged || effect === empty) {
                effect = go.f_2(coroutineScope, userId, animate, null, 2)
                composer.g0(effect)
            }

            // The key is the constant Unit.
            k2.b_2.e(effect as (Any?, Any?) -> Any?, Unit, composer)

            // Each branch opens with V() under its own key, and both close with the p(false)
            // below.
            if (animate.value as Boolean) {
                composer.V(-21162429)

                val composition = await.value as rb.a_2
                val progressChanged = composer.f(svg)
                var progress = composer.K()
                if (progressChanged || progress === empty) {
                    progress = LottieProgressLambda(svg, 0)
                    composer.g0(progress)
                }

                sh.b_2.b(
                    composition,
                    progress as () -> Any?,
                    modifier,
                    composer,
                    (dirty shl 6) and 0x380
                )
            } else {
                composer.V(-33115812)
            }
            composer.p(false)
        } else {
            composer.Q()
        }

        val scope: w1_2? = composer.r()
        if (scope != null) {
            scope.d = HintRestartLambda(
                init,
                1,
                userId,
                modifier
            )
        }
    }
}
