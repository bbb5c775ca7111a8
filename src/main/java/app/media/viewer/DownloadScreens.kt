/*
 * Composables for a downloaded-media viewer, written as explicit calls on the Compose Composer.
 * DownloadDetailsScreen collects the downloads flow from DownloadsViewModel as lazy paging items
 * and reads UI state and a Boolean toggle from DownloadedMediaViewModel. It applies
 * SystemBarsEffect for the system dark theme and passes everything to DownloadBottomSheet, which
 * builds a vertical pager whose pages are drawn by MediaPagerPage. IconLabel draws an icon button
 * above a label, and SwipeUpHint plays a Lottie animation while a remembered flag is true. Each
 * function opens a restart group, folds per-parameter change bits into a dirty mask, lets
 * shouldExecute decide whether to skip, and registers a restart lambda with the caller's changed
 * value; remembered values are read positionally, so the order of remember steps must match on
 * every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import app.ui.components.AppButtons
import app.compose.d0_2

import dordeza.pinload.app.R

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext

import app.downloads.DownloadsViewModel
import app.media.downloads.HintRestartLambda

import com.google.android.gms.internal.measurement.ScrollAndPagers

import app.draw.r_2

import g1.Columns

import g2.Material3Text
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography

import ii.FlowStatesAndIcons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.ScopeUpdateScope

import ui.textfield.b0_2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.SharedFlow
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import coil.ImageLoader
import com.airbnb.lottie.compose.LottieCompositionSpec
import app.downloads.PagingRefreshAction
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import g1.Spacers
import s2.ComposableLambdas
import w2.ComposedModifiers
import sh.LibraryStatics
import n3.MediaStatics
import o9.PagingCompose
import rm.DarkThemeAndNavHost
import um.LottieCompositions

object DownloadScreens {

    /**
     * Wraps kind 0 of ShareAndPremiumLambda, which draws a play-arrow icon and casts its receiver
     * to AnimatedVisibilityScope, so this content must be invoked with that scope.
     */
    @JvmField
    val shareButtonContent = s2.composableLambdaInstance(
        1862057361,
        ShareAndPremiumLambda(0),
        false
    )

    /**
     * Installs a disposable effect keyed on isDarkTheme whose body is a SystemBarsEffectLambda
     * built from the theme flag, the activity window and the current view. The view's context must
     * be an Activity, or the cast below throws ClassCastException.
     */
    @JvmStatic
    fun SystemBarsEffect(isDarkTheme: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(1954020285)

        // isDarkTheme contributes 4 if changed() reports a change and 2 if not. The caller's bits are ORed
        // on top.
        val dirty = (if (composer.changed(isDarkTheme)) 4 else 2) or changed

        // The first argument is false only when isDarkTheme reported unchanged and bit 1 is clear.
        // For example, changed 0 with an unchanged theme gives dirty 2, and 2 and 3 is 2, so the
        // body may be skipped; a changed theme gives 4 and the body runs.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val view = composer.consume(LocalView) as View
            val window: Window = (view.context as Activity).window

            // Kotlin's Boolean or does not short-circuit, so both changedInstance() calls run on every pass.
            // (dirty and 0xe) == 4 holds when isDarkTheme reported a change.
            val invalid = composer.changedInstance(window) or ((dirty and 0xe) == 4) or composer.changedInstance(view)
            // The effect lambda is rebuilt when the window, the view or the theme changes, so it
            // captures current values; otherwise the remembered instance is reused.
            var effect = composer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = SystemBarsEffectLambda(isDarkTheme, window, view, 0)
                composer.updateRememberedValue(effect)
            }

            // With isDarkTheme as the key, a theme change disposes the running effect and starts
            // the one built above.
            ComposeRuntime.disposableEffect(isDarkTheme, effect as (Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }

        // endRestartGroup() returns null when no restart scope was recorded for this group, and
        // then nothing is registered.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the caller's changed, not dirty, so the bits are recomputed on
            // the next run.
            scope.updateScope(SystemBarsRestartLambda(changed, 0, isDarkTheme))
        }
    }

    /**
     * Builds a vertical pager over pagingItems that starts at state.initialPage and takes its page
     * count from a PagingRefreshAction over the same items. Each page is drawn by MediaPagerPage,
     * and the modifier goes straight to the pager.
     */
    @JvmStatic
    fun DownloadBottomSheet(
        modifier: Modifier,
        state: UiState,
        pagingItems: LazyPagingItems<*>,
        hideIndicator: Boolean,
        imageLoader: ImageLoader,
        onEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1924845859)

        // Each parameter owns a bit pair: state 32/16, pagingItems 256/128, hideIndicator 2048/1024, imageLoader
        // 16384/8192, onEvent 131072/65536. modifier adds no bits.
        val stateBits = if (composer.changed(state)) 32 else 16
        val pagingItemsBits = if (composer.changedInstance(pagingItems)) 256 else 128
        val hideIndicatorBits = if (composer.changed(hideIndicator)) 2048 else 1024
        val imageLoaderBits = if (composer.changedInstance(imageLoader)) 16384 else 8192
        val onEventBits = if (composer.changedInstance(onEvent)) 131072 else 65536

        val dirty = changed or stateBits or pagingItemsBits or hideIndicatorBits or imageLoaderBits or onEventBits

        // Mask 0x12493 is 74899. The first argument is false only for 74898, which is
        // 16+128+1024+8192+65536 (every parameter unchanged) plus 2 from changed, with bit 1
        // clear. Any changed parameter removes its low bit from the masked value and forces the
        // body to run.
        if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {

            val context = composer.consume(LocalContext) as Context

            val view = composer.consume(LocalView) as View

            // The coroutine scope is remembered without keys, so it is created on the first pass
            // and reused on later passes of this group.
            val empty: Any = Composer.Empty
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = ComposeRuntime.compositionCoroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope

            val initialPage = state.initialPage
            // When pagingItems's bits already equal 256, && skips the second changedInstance(pagingItems) call.
            val pagingItemsChanged = if ((dirty and 0x380) != 256 && !composer.changedInstance(pagingItems)) 0 else 1

            // The page-count lambda is rebuilt whenever pagingItems changes, which keeps it bound
            // to the current item list. For example, 256 in bits 0x380 yields pagingItemsChanged 1
            // at once, while 128 lets a second changedInstance() call decide.
            var rememberedPageCount = composer.rememberedValue()
            if (pagingItemsChanged != 0 || rememberedPageCount === empty) {
                rememberedPageCount = PagingRefreshAction(pagingItems, 1)
                composer.updateRememberedValue(rememberedPageCount)
            }

            // The pager later casts this lambda to () -> Int, so PagingRefreshAction must return
            // an Int when invoked.
            val pageCount = rememberedPageCount as () -> Any?

            val positionThreshold = b0_2.a
            val array = arrayOfNulls<Any>(0)
            // The keys are initialPage, the constant 0.0f and pageCount. A new pageCount lambda
            // from the step above therefore also rebuilds this remembered value.
            val keysChanged = composer.changed(initialPage) or composer.changed(0.0f) or composer.changed(pageCount)
            var pagerStateFactory = composer.rememberedValue()
            if (keysChanged || pagerStateFactory === empty) {
                pagerStateFactory = d0_2(initialPage, pageCount)
                composer.updateRememberedValue(pagerStateFactory)
            }

            // rememberPagerState keeps the pager state and hands it the current page count each pass.
            val pagerState = ScrollAndPagers.rememberPagerState(initialPage, 0.0f, pageCount as () -> Int, composer)

            // The page content is a composable lambda remembered under its own key. It is built
            // from MediaPagerPage with every input a page uses: the items, the indicator flag, the
            // event callback, the pager state, the image loader, the view, the context and the UI
            // state.
            ScrollAndPagers.verticalPager(
                pagerState,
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
                ComposableLambdas.rememberComposableLambda(-1312439598, MediaPagerPage(
                    pagingItems,
                    hideIndicator,
                    onEvent,
                    pagerState,
                    imageLoader,
                    view,
                    context,
                    state
                ), composer),
                composer,
                221232
            )
        } else {
            composer.skipToGroupEnd()
        }

        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the original changed, not dirty.
            scope.updateScope(DownloadBottomSheetRestartLambda(
                modifier,
                state,
                pagingItems,
                hideIndicator,
                imageLoader,
                onEvent,
                changed
            ))
        }
    }

    /**
     * Reads the downloads flow from the nested navigation view model and the UI state from
     * downloadDetailsViewModel. It hands them to DownloadBottomSheet only once paging items exist.
     */
    @JvmStatic
    fun DownloadDetailsScreen(
        modifier: Modifier,
        downloadsNestedNavigationScopedViewModel: DownloadsViewModel,
        downloadDetailsViewModel: DownloadedMediaViewModel,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(2059981019)

        val dirty = changed or
            (if (composer.changedInstance(downloadsNestedNavigationScopedViewModel)) 32 else 16) or
            (if (composer.changedInstance(downloadDetailsViewModel)) 256 else 128)
        // 0x91 is 145 (128+16+1). The first argument is false only for 144, meaning both view
        // models are unchanged and bit 1 is clear.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            // A null downloadsFlow leaves pagingItems null. The two branches use different
            // replace-group keys, so switching between them replaces the other branch's slots.
            val downloads: SharedFlow<*>? = downloadsNestedNavigationScopedViewModel.downloadsFlow
            val pagingItems: LazyPagingItems<*>?
            if (downloads == null) {
                composer.startReplaceGroup(-1892826356)
                composer.endReplaceGroup()
                pagingItems = null
            } else {
                composer.startReplaceGroup(-338153579)
                pagingItems = PagingCompose.collectAsLazyPagingItems(
                    downloads,
                    composer
                )
                composer.endReplaceGroup()
            }

            // The system-bar effect runs before the paging check, so it is active even while
            // nothing else is drawn.
            SystemBarsEffect(DarkThemeAndNavHost.isSystemInDarkTheme(composer), composer, 0)

            // Each branch's startReplaceGroup() is closed by the single endReplaceGroup() after
            // the if, and the null branch draws nothing.
            if (pagingItems != null) {
                composer.startReplaceGroup(-1892668999)

                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // Both collected values are cast, so uiState must hold a UiState and toggleState a
                // Boolean.
                val state = FlowStatesAndIcons.collectAsStateWithLifecycle(
                    downloadDetailsViewModel.uiState,
                    composer
                ).value as UiState
                val hideIndicator = FlowStatesAndIcons.collectAsState(
                    downloadDetailsViewModel.toggleState,
                    composer
                ).value as Boolean
                val imageLoader = downloadDetailsViewModel.mediaHandler

                // The bound reference to handleEvent is remembered per view model instance. A
                // fresh reference on each pass would be a new object, and changedInstance() in
                // DownloadBottomSheet would report onEvent as changed every time.
                val viewModelChanged = composer.changedInstance(downloadDetailsViewModel)
                var onEvent = composer.rememberedValue()
                if (viewModelChanged || onEvent === Composer.Empty) {
                    onEvent = downloadDetailsViewModel::handleEvent
                    composer.updateRememberedValue(onEvent)
                }

                DownloadBottomSheet(
                    fillMaxSize,
                    state,
                    pagingItems,
                    hideIndicator,
                    imageLoader,
                    onEvent as (Any?) -> Any?,
                    composer,
                    518
                )
            } else {
                composer.startReplaceGroup(-1896415225)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DownloadDetailsScreenRestart(
                modifier,
                downloadsNestedNavigationScopedViewModel,
                downloadDetailsViewModel,
                changed,
                5
            ))
        }
    }

    /**
     * Stacks an icon button above a text label in a column that centers both horizontally and
     * vertically. onClick goes to the button only, and the icon and the text share one tint value.
     */
    @JvmStatic
    fun IconLabel(
        modifier: Modifier,
        label: String,
        icon: ImageVector,
        iconSize: Float,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1421981430)

        // label 32/16, icon 256/128, onClick 16384/8192. iconSize and modifier add none, so bit
        // 1024 in the mask can come only from changed.
        val textChanged = if (composer.changed(label)) 32 else 16
        val iconChanged = if (composer.changed(icon)) 256 else 128
        val clickChanged = if (composer.changedInstance(onClick)) 16384 else 8192

        val dirty = changed or textChanged or iconChanged or clickChanged

        // 0x2493 is 9363. The first argument is false only for 9362, which is 16 (label) + 128
        // (icon) + 8192 (onClick) plus 1024 and 2 from changed, with bit 1 clear.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {

            val alignment = Alignment.CenterHorizontally
            val measurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Center, alignment, composer, 54)
            // The key hash and locals are read before startReusableNode(). When inserting, a node
            // is created, and otherwise the existing one is reused; every call up to endNode()
            // adds a child of this column.
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier: Modifier = ComposedModifiers.materialize(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
            ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, locals, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash setter runs only when inserting or when the stored hash differs, so an
            // unchanged node is not rewritten.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                CompositeKeyHashes.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, columnModifier, composer)

            val baseModifier = Modifier
            val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 48)
            val tint = r_2.white
            // The button's changed flags come from dirty. onClick's 16384/8192 shifted right by 12
            // become 4/2 in the first parameter slot, icon's 256/128 stay in place under mask
            // 0x380, and the remaining bits are constants.
            AppButtons.icon(
                onClick,
                iconModifier,
                icon,
                tint,
                iconSize,
                null,
                composer,
                ((dirty shr 12) and 0xe) or 0x30c30 or (dirty and 0x380) or 0x6000,
                0
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 4))
            // Shifting right by 3 moves label's 32/16 to 4/2, the slot of the text call's first
            // parameter, and 0x180 is always set.
            Material3Text.text(
                label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(LocalTypography) as Typography).bodySmall,
                composer,
                ((dirty shr 3) and 0xe) or 0x180,
                65530
            )

            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconLabelRestartLambda(
                modifier,
                label,
                icon,
                iconSize,
                onClick,
                changed
            ))
        }
    }

    /**
     * Shows a Lottie swipe-up animation while a remembered flag is true. The flag, onClick and a
     * remembered coroutine scope go to swipeHintEffect, which runs as a launched effect; while the
     * flag is false, only an empty replace group is emitted.
     */
    @JvmStatic
    fun SwipeUpHint(
        modifier: Modifier,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1745320806)

        // modifier takes 4/2 and onClick takes 32/16. 18 is 16+2.
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)

        // 0x13 is 19. The first argument is false only for 18, meaning modifier and onClick are
        // both unchanged and bit 1 is clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val empty: Any = Composer.Empty

            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                // Because it is remembered without keys, the flag is true on first composition and
                // keeps whatever value it is later set to across passes.
                remembered = ComposeRuntime.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(remembered)
            }
            val animate: State<Any?> = remembered as MutableState<Any?>

            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = ComposeRuntime.compositionCoroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope

            // The composition result's value is null until the raw resource has loaded, which is
            // why it is cast to the nullable composition type here and below.
            val compositionResult = LottieCompositions.rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_swipe_up), composer)

            val progressState = MediaStatics.animateLottieCompositionAsState(
                compositionResult.value as rb.NullableLottieComposition,
                true,
                composer,
                952
            )

            // The effect is rebuilt when the scope changes or when onClick's bits read 32.
            val effectChanged = composer.changedInstance(coroutineScope) or ((dirty and 0x70) == 32)
            // A new effect lambda is built when the scope instance changes or onClick reported a
            // change, so the lambda captures the current onClick.
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = swipeHintEffect(coroutineScope, onClick, animate, null, 2)
                composer.updateRememberedValue(effect)
            }

            ComposeRuntime.launchedEffect(effect as (Any?, Any?) -> Any?, Unit, composer)

            // Each branch opens with startReplaceGroup() under its own key, and both close with the endReplaceGroup()
            // below.
            if (animate.value as Boolean) {
                composer.startReplaceGroup(-21162429)

                val composition = compositionResult.value as rb.NullableLottieComposition
                val progressChanged = composer.changed(progressState)
                // Progress is handed over as a lambda so the animation reads progressState itself.
                // The lambda is rebuilt only when the progressState instance changes.
                var progress = composer.rememberedValue()
                if (progressChanged || progress === empty) {
                    progress = LottieProgressLambda(progressState, 0)
                    composer.updateRememberedValue(progress)
                }

                // Shifting modifier's 4/2 bits left by 6 gives 256/128, the third parameter slot,
                // which is where lottieAnimation receives the modifier.
                LibraryStatics.lottieAnimation(
                    composition,
                    progress as () -> Any?,
                    modifier,
                    composer,
                    (dirty shl 6) and 0x380
                )
            } else {
                composer.startReplaceGroup(-33115812)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }

        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HintRestartLambda(
                changed,
                1,
                onClick,
                modifier
            ))
        }
    }
}
