/*
 * Runs one of many small callbacks from a single function class: each instance holds two captured
 * values and an integer id, and invoke casts those values and its argument to the types that id
 * expects before doing one short piece of work. The cases cover Compose drawing, drag and scroll
 * deltas, node placement, window insets, lifecycle and navigation wiring, permission results, lazy
 * grid span measurement, saveable state, recomposer shutdown, font matching and typeface caching,
 * and showing or sharing media. The caller picks the id and must pass f1, f2 and an argument of
 * the matching types. Most cases return Unit, while others return a list, a measured item, a state
 * holder, a typeface result or a value from a disposeResult helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.coroutines

import app.coroutines.l0
import androidx.compose.foundation.gestures.DragScope
import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.contextmenu.close
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.lq1
import com.google.android.gms.internal.ads.ne0
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.measurement.ScrollAndPagers
// Kind 10's button is a MaterialButton (com.google.android.material), which Debian's aapt cannot take in
// (material 1.12's <macro> resources): its served superclass AppCompatButton stands in.
import androidx.appcompat.widget.AppCompatButton as MaterialButton
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.DragEvent
import java.util.concurrent.CancellationException
import k2.AnyState
import androidx.lifecycle.Lifecycle
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import app.download.HomeState
import com.google.accompanist.permissions.MutablePermissionState
import kotlinx.coroutines.CoroutineStart
import c1.scrollByWithOverscroll
import c1.orientation
import androidx.compose.foundation.interaction.Interaction
import c1.reverseDirection
import c3.packedCopy
import c3.packedTimes
import androidx.compose.ui.graphics.Path
import com.google.android.gms.internal.ads.F
import com.google.android.gms.internal.ads.b
import com.google.android.gms.internal.ads.h
import com.google.android.gms.internal.ads.l
import com.google.android.gms.internal.ads.m
import androidx.compose.foundation.interaction.MutableInteractionSource
import e9.firstItemIndex
import e9.spans
import e9.lineConfiguration
import e9.spanOf
import g1.offsetX
import g1.offsetY
import g1.offsetRtlAware
import g1.roundDpToPx
import g1.holderAccessCount
import g1.holderInsetsListener
import g2.a
import g2.b
import h2.owningState
import androidx.compose.ui.graphics.Brush
import h2.assignFloatValue
import h2.offsetState
import h2.lastVelocityState
import h2.anchoredScope
import i9.destinationId
import i9.destinationState
import i9.parentGraph
import i9.optionsBuilder
import i9.enterAnimation
import i9.controllerState
import i9.exitAnimation
import i9.popUpToDestinationId
import i9.popUpToSaveState
import i9.currentNavDestination
import i9.navGraph
import i9.controllerLifecycleOwner
import i9.controllerLifecycleObserver
import id.statusState
import id.permissionLauncher
import id.getPermissionStatus
import id.setValue
import j1.defaultMainAxisSpacing
import j1.getAndMeasure
import j1.packedSpan
import k1.previouslyComposedKeys
import k1.removeNonNull
import k2.recordWrite
import k2.requestCacheLock
import k2.requestResultCache
import k2.recomposerLock
import k2.recomposerCloseCause
import k2.compareAndSetValue
import k2.recomposerState
import k4.B
import k4.C
import k4.D
import k4.E
import k4.a
import k4.b
import k4.c
import k4.d
import k4.e
import k4.asyncFontListLoader
import k4.defaultTypefaceFactory
import k4.createNamedTypeface
import androidx.compose.ui.graphics.Outline
import m2.removeElement
import o.a
import o9.itemSnapshotState
import t3.isMotionFramePlacement
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import v0.a
import v0.g
import d7.StringResources
import tn.CoroutineCalls
import f3.DrawScopes
import android.support.v4.media.session.ListsAndIcons

/**
 * Single callback class that runs one of several small lambdas, chosen by [id],
 * with [f1] and [f2] as its captured values.
 */
class LambdaDispatcher(val f1: Any?, val id: Int, val f2: Any?) : (Any?) -> Any? {
    /**
     * Ids 0 through 28 each have their own case; any other id, negative ones included, falls
     * through to the final share case, so a wrong id does not fail but starts a share chooser if
     * the casts there succeed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each id fixes the types of f1, f2 and argument; passing a value of another type for a given id
        // fails with a ClassCastException at the cast, before any work is done.
        return when (id) {
            // The content is drawn first and the path after it, so the brush paints the path on
            // top of whatever the node already drew.
            0 -> {
                val path = this.f1 as Path
                val brush = this.f2 as Brush
                val scope = argument as ContentDrawScope
                scope.drawContent()
                // Cases 0 and 1 draw the same way; only the source of the path differs.
                DrawScopes.drawPath(scope, path, brush, 0.0f, null, 60)
                Unit
            }
            1 -> {
                // Only Outline.Generic carries an arbitrary path, so rectangle and rounded
                // outlines fail this cast.
                val outline = this.f1 as Outline.Generic
                val brush = this.f2 as Brush
                val scope = argument as ContentDrawScope
                scope.drawContent()
                DrawScopes.drawPath(scope, outline.path, brush, 0.0f, null, 60)
                Unit
            }
            2 -> {
                val interactionSource = this.f1 as MutableInteractionSource
                val interaction = this.f2 as Interaction
                // tryEmit does not suspend; it returns whether the interaction was accepted, and
                // that result is ignored here.
                interactionSource.tryEmit(interaction)
                Unit
            }
            3 -> {
                // Here f1 must be non-null while f2 may be null, and argument must be the open
                // TextContextMenuSession.
                val action = this.f1 as () -> Any?
                val shouldClose = this.f2 as (() -> Boolean)?
                val session = argument as TextContextMenuSession

                action.invoke()
                // A null predicate means the session is always closed; otherwise the predicate
                // decides. Closing comes after action, so action still has the session open.
                if (shouldClose == null || shouldClose.invoke()) {
                    session.close()
                }
                Unit
            }
            4 -> {
                // Drops the given request from the vector held in holder.B; the value returned by
                // removeElement is not used, so removing a request that is not there is silent.
                val holder = this.f1 as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
                val request = this.f2 as ContentInViewNode.Request
                (holder.B as m2.AnyMutableVector).removeElement(request)
                Unit
            }
            5 -> {
                val dragScope = this.f1 as DragScope
                // Which path runs depends on dragScope.a below; both paths get the same signed
                // main-axis amount computed from the drag delta.
                val node = this.f2 as DraggableNode
                val delta = (argument as DragEvent.DragDelta).delta.packedValue
                // Sign of the translation: -1 when reverseDirection is set, 1 otherwise.
                val sign = if (node.reverseDirection) -1f else 1f
                // The delta is scaled by sign into a new packed value of two floats before one
                // axis is picked from it.
                val translation = c3.b_2.packedTimes(sign, delta)
                // A vertical node reads the low 32 bits of the packed value and any other
                // orientation reads the high 32 bits; in Compose's packed offsets these hold y and
                // x.
                val orientation = node.orientation
                // The packed value holds two floats; pick the half for the main axis.
                val value = java.lang.Float.intBitsToFloat(
                    (if (orientation == Orientation.Vertical) translation and 0xffffffffL else translation shr 32).toInt()
                )
                // With a == 0 the raw value goes straight to dragBy; otherwise it is converted
                // through newOffsetForDelta and written with the second state reset to 0.
                when (dragScope.a) {
                    0 -> (dragScope.b as DragScope).dragBy(value)
                    else -> {
                        // newOffsetForDelta turns the drag amount into an absolute offset, which
                        // is written straight into the owning state rather than added to it here.
                        val offset = dragScope.b as h2.AnchoredDraggable
                        val converted = offset.newOffsetForDelta(value)
                        val state = offset.anchoredScope.owningState
                        state.offsetState.assignFloatValue(converted)
                        // The last velocity is cleared on every drag step, so after this case only
                        // the offset reflects the drag.
                        state.lastVelocityState.assignFloatValue(0f)
                    }
                }
                Unit
            }
            6 -> {
                val scrollScope = this.f1 as NestedScrollScope
                val logic = this.f2 as ScrollingLogic
                val delta = (argument as DragEvent.DragDelta).delta.packedValue
                // Both branches copy the delta with the same 0.0f value and differ only in the
                // last argument to packedCopy; any orientation other than Horizontal takes the
                // second branch.
                val offset = if (logic.orientation == Orientation.Horizontal) {
                    c3.b_2.packedCopy(delta, 0.0f, 1)
                } else {
                    c3.b_2.packedCopy(delta, 0.0f, 2)
                }
                // The adjusted offset, not the raw delta, is what reaches scrollByWithOverscroll.
                scrollScope.scrollByWithOverscroll(1, offset)
                Unit
            }
            7 -> {
                val animationState = this.f1 as UpdatableAnimationState
                val block = this.f2 as (Float) -> Any?
                val pending = animationState.value
                animationState.value = 0f
                block.invoke(pending)
                Unit
            }
            8 -> {
                // The offsets come from the node in dp and are rounded to whole pixels by
                // roundDpToPx just before placement.
                val offsetNode = this.f1 as Modifier.Node
                val placeable = this.f2 as Placeable
                val scope = argument as Placeable.PlacementScope

                // offsetRtlAware picks placement through placeRelative or place; both use offsetX and offsetY converted by scope.roundDpToPx.
                when (offsetNode.offsetRtlAware) {
                    // placeRelative mirrors the x offset in right-to-left layouts, while place
                    // uses the offset as given in every direction.
                    true -> with(scope) { placeable.placeRelative(scope.roundDpToPx(offsetNode.offsetX), scope.roundDpToPx(offsetNode.offsetY)) }
                    false -> with(scope) { placeable.place(scope.roundDpToPx(offsetNode.offsetX), scope.roundDpToPx(offsetNode.offsetY)) }
                }
                Unit
            }
            9 -> {
                val holder = this.f1 as WindowInsetsHolder
                val view = this.f2 as View
                // The same listener object serves as insets listener, attach-state listener and
                // insets animation callback on the view.
                val listener = holder.holderInsetsListener

                // Only the first user attaches the insets listener to the view.
                if (holder.holderAccessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // requestApplyInsets is only called on a view already attached to a window;
                    // the attach-state listener is registered either way.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count rises on every call, first or not, and this case returns the value
                // that g1.disposeResult builds from the holder and view.
                holder.holderAccessCount++
                g1.disposeResult(holder, 0, view)
            }
            10 -> {
                // findViewById with !! throws if the ad layout has no btnAdRemoveAds view, so the
                // layout passed as f1 must contain it.
                val adView = this.f1 as NativeAdView
                val onRemoveAds = this.f2 as () -> Any?

                adView.findViewById<MaterialButton>(R.id.btnAdRemoveAds)!!.let { button ->
                    button.setOnClickListener(app.ads.RemoveAdsClickListener(9, onRemoveAds))
                    // The click listener gets onRemoveAds through app.ads.RemoveAdsClickListener,
                    // and this case returns whatever f0.disposeResult builds from the button.
                    f0.disposeResult(4, button)
                }
            }
            11 -> {
                val destination = this.f1 as NavDestination
                val navController = (this.f2 as NavHostController).controllerState
                val navOptions = argument as NavOptionsBuilder

                // Both animations are set to 0 for every destination, graph or not, before any pop
                // target is decided.
                val builder = navOptions.optionsBuilder
                builder.enterAnimation = 0
                builder.exitAnimation = 0

                // A destination that is not a NavGraph only gets the zeroed animations; no pop
                // target or saveState is set for it.
                if (destination is NavGraph) {
                    // Pop up to the start destination unless the current parent is in this graph.
                    val iterator = destination.hierarchy.iterator()
                    // destination.hierarchy yields the graph itself and then each enclosing parent
                    // outward, and the loop stops at the first one equal to the current
                    // destination's parent graph; if the current screen sits in graph G and
                    // destination is G or a graph enclosing G, found becomes true, while a sibling
                    // graph never matches.
                    var found = false
                    while (iterator.hasNext()) {
                        val next = iterator.next() as NavDestination
                        // If navController.currentNavDestination() is null, nothing matches, so the pop target is always set.
                        if (next == navController.currentNavDestination()?.parentGraph) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        // Sets the pop target and marks saveState; both are left unchanged when the
                        // current parent is in this graph.
                        navOptions.popUpToDestinationId = ScrollAndPagers.findStartDestination(navController.navGraph()).destinationState.destinationId
                        // The pop target is the start destination of the controller's whole nav
                        // graph, found through ScrollAndPagers.findStartDestination, not the start
                        // of the destination graph.
                        navOptions.popUpToSaveState = true
                    }
                }
                Unit
            }
            12 -> {
                val permissionState = this.f1 as MutablePermissionState
                // onResult takes the Boolean from the system callback, while the stored status is
                // read afresh through getPermissionStatus, so the two come from different sources.
                val onResult = this.f2 as (Boolean) -> Any?
                val granted = argument as Boolean

                // E is updated before the Boolean is forwarded, so onResult runs after the new
                // status is stored.
                val status = permissionState.getPermissionStatus()
                permissionState.statusState.setValue(status)
                onResult.invoke(granted)
                Unit
            }
            13 -> {
                val permissionState = this.f1 as MutablePermissionState
                val launcher = this.f2 as f0.h_2

                // F is stored before f0.disposeResult is called with the same state.
                permissionState.permissionLauncher = launcher
                f0.disposeResult(5, permissionState)
            }
            14 -> {
                val lifecycle = this.f1 as Lifecycle
                // argument is ignored; this case returns the value that g1.disposeResult builds
                // from the lifecycle and observer after the observer is added.
                val observer = this.f2 as LifecycleObserver

                lifecycle.addObserver(observer)
                g1.disposeResult(lifecycle, 1, observer)
            }
            // Runs the captured function on the captured player; argument is ignored.
            15 -> {
                (this.f1 as (ExoPlayer) -> Any?)(this.f2 as ExoPlayer)
                Unit
            }
            16 -> {
                val spanLayoutProvider = this.f1 as LazyGridSpanLayoutProvider
                val constraints = this.f2 as ne0
                // Each span gets one pair, numbered from line.firstItemIndex, and its slice starts where the
                // previous one ended. For example, line.firstItemIndex = 3 and span lengths 2 and 4 give
                // index 3 with constraints.b(0, 2) and index 4 with constraints.b(2, 4).
                val line = spanLayoutProvider.lineConfiguration(argument as Int)
                var index = line.firstItemIndex
                val spans = line.spans
                // The list is sized to the span count, so a line with no spans gives an empty
                // list.
                val list = ArrayList<Any?>(spans.size)
                var offset = 0
                for (i in 0 until spans.size) {
                    // packedValue.toInt() keeps the low 32 bits of the packed span, which is the
                    // span length added to offset below.
                    val span = (spans[i] as GridItemSpan).packedValue.toInt()
                    list.add(Pair(index, Constraints(constraints.b(offset, span))))
                    index++
                    offset += span
                }
                list
            }
            17 -> {
                val constraints = this.f1 as ne0
                val itemProvider = this.f2 as LazyGridMeasuredItemProvider

                val index = argument as Int
                // The span provider comes from constraints.F rather than f2, so the two captured
                // values must belong to the same grid.
                val spanLayoutProvider = constraints.F as LazyGridSpanLayoutProvider
                val span = spanLayoutProvider.spanOf(index)

                // The slice always starts at 0 here, unlike case 16 where each slice starts after
                // the spans before it; the item is measured with the provider's default main-axis
                // spacing.
                itemProvider.getAndMeasure(index, constraints.b(0, span), 0, span, itemProvider.defaultMainAxisSpacing)
            }
            18 -> {
                val container = this.f1 as AnyState
                val navigator = this.f2 as ComposeNavigator

                // argument is ignored, and the value returned is whatever g1.disposeResult builds
                // from the container and navigator.
                g1.disposeResult(container, 5, navigator)
            }
            19 -> {
                val navController = this.f1 as NavHostController
                val owner = this.f2 as LifecycleOwner

                val controller = navController.controllerState
                val observer = controller.controllerLifecycleObserver

                // The observer leaves the old owner's lifecycle, if there is one, before it joins
                // the new one, so this case never leaves it on two lifecycles; passing the same
                // owner again changes nothing.
                if (owner != controller.controllerLifecycleOwner) {
                    controller.controllerLifecycleOwner?.lifecycle?.removeObserver(observer)
                    controller.controllerLifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // Whether or not the owner changed, the case returns
                // j9.lifecycleOwnerDisposeResult().
                j9.lifecycleOwnerDisposeResult()
            }
            20 -> {
                val lazyPagingItems = this.f1 as o9.AnyLazyPagingItems
                val callback = this.f2 as (Int) -> Any?

                val value = (lazyPagingItems.itemSnapshotState.value as n9.AnySnapshotList).indexOf(argument as DownloadedMedia)
                callback.invoke(value)
                Unit
            }
            21 -> {
                val holder = this.f1 as SaveableStateHolder
                val key = this.f2
                // The key is removed from previouslyComposedKeys before g1.disposeResult gets the
                // holder and key; argument is ignored.
                holder.previouslyComposedKeys.removeNonNull(key)
                g1.disposeResult(holder, 6, key)
            }
            22 -> {
                val registry = this.f1 as SaveableStateRegistry
                val wrappedHolder = this.f2 as SaveableStateHolder
                // A new LazySaveableStateHolder is built on every call from the registry, the
                // restored map passed as argument and the wrapped holder; nothing is kept between
                // calls.
                k1.LazySaveableStateHolder(registry, argument as Map<Any?, Any?>, wrappedHolder)
            }
            23 -> {
                val composition = this.f1 as ControlledComposition
                val listener = this.f2 as v0.AnyMutableScatterSet?
                composition.recordWrite(argument)
                listener?.a(argument)
                Unit
            }
            24 -> {
                val recomposer = this.f1 as Recomposer
                val error = this.f2 as Throwable?
                val cause = argument as Throwable?
                synchronized(recomposer.recomposerLock) {
                    // A cancellation cause is dropped rather than suppressed. For example, error
                    // IllegalStateException with cause IOException leaves the IOException
                    // suppressed inside the error, while a CancellationException cause leaves the
                    // error unchanged.
                    if (error != null && cause != null && cause !is CancellationException) {
                        error.addSuppressed(cause)
                    }
                    // The close cause is set to error even when error is null, which replaces any
                    // earlier cause.
                    recomposer.recomposerCloseCause = error
                    // recomposerCloseCause and the ShutDown state are changed under the same recomposer.recomposerLock lock, so no other
                    // holder of that lock sees one without the other.
                    recomposer.recomposerState.compareAndSetValue(null, Recomposer.State.ShutDown)
                }
                Unit
            }
            25 -> {
                val resolver = this.f1 as FontFamilyResolverImpl
                val request = this.f2 as TypefaceRequest
                val onAsyncCompletion = argument as (Any?) -> Any?
                val adapter = resolver.d
                val scope = resolver.a
                val cache = resolver.defaultTypefaceFactory
                val fontFamily = request.fontFamily
                var result: Any?
                if (fontFamily is FontListFontFamily) {
                    var fonts: List<*> = fontFamily.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle.value
                    // First pass: keep the fonts whose weight and style both equal the request;
                    // only if none qualify does the nearest-weight search below run.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as Font).weight == weight && font.style.value == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        // No exact match: keep the fonts of the same style, then pick the closest weight.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as Font).style.value == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            // If no font has the requested style, fonts keeps every style, so the
                            // weight search below can then land on a font of another style.
                            fonts = sameStyle
                        }
                        val target = weight.weight
                        // Weights below FontWeight.W400, above FontWeight.W500 and in between each use a
                        // different preference order, but every branch ends with all fonts whose
                        // weight equals the chosen one.
                        if (weight.compareTo(FontWeight.W400) < 0) {
                            // Lighter weights prefer the nearest lighter font.
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < target) {
                                    if (below == null || candidateWeight > below.weight) {
                                        below = candidate
                                    }
                                } else {
                                    // An equal weight ends the scan at once; this can happen here
                                    // only when no font had the requested style, since the list
                                    // then still holds every style.
                                    if (candidateWeight <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateWeight < above.weight) {
                                        above = candidate
                                    }
                                }
                            }
                            if (below == null) {
                                below = above
                            }
                            // matched is rebuilt from fonts, so it holds every font of the chosen
                            // weight; if fonts is empty, the chosen weight stays null and matched
                            // stays empty.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as Font).weight == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val limit = FontWeight.W500
                            if (weight.compareTo(limit) > 0) {
                                // Heavier weights prefer the nearest heavier font.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < target) {
                                        if (below == null || candidateWeight > below.weight) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateWeight < above.weight) {
                                            above = candidate
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as Font).weight == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Middle weights look up to the limit first, then above it.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).weight
                                    if (candidate.weight <= limit.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < target) {
                                            if (below == null || candidateWeight > below.weight) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateWeight < above.weight) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as Font).weight == below) {
                                        matched.add(font)
                                    }
                                }
                                // This second scan runs only when no font up to W500 was found; it
                                // looks at W500 and above, so a W400 request with only W600 and
                                // W800 ends on W600, the lightest of them.
                                if (matched.isEmpty()) {
                                    val minimum: FontWeight? = FontWeight.W500
                                    var lower: FontWeight? = null
                                    var higher: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as Font).weight
                                        if (minimum == null || candidate.weight >= minimum.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < target) {
                                                if (lower == null || candidateWeight > lower.weight) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= target) {
                                                    lower = candidate
                                                    higher = lower
                                                    break
                                                }
                                                if (higher == null || candidateWeight < higher.weight) {
                                                    higher = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as Font).weight == lower) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If matched is empty, for example with an empty font list, the loop goes
                    // straight to cache.invoke and the result is immutable with nothing pending.
                    val cacheStore = adapter.a
                    val count = matched.size
                    var i = 0
                    var pending: MutableList<Font>? = null
                    // Use the first cached font; fonts not yet cached are loaded asynchronously.
                    while (true) {
                        val loaded: Pair<List<Font>?, Any?>
                        if (i < count) {
                            val font = matched[i] as Font
                            val key = k4.asyncTypefaceCacheKey(font)
                            // The lookup holds the cacheStore.E lock and checks the lq1 store
                            // first, then the v0.AnyMutableScatterMap store.
                            val cached: AsyncTypefaceCache.AsyncTypefaceResult? = synchronized(cacheStore.E as SynchronizedObject) {
                                (cacheStore.C as lq1).h(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                    ?: (cacheStore.D as v0.AnyMutableScatterMap).g(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                            }
                            // An uncached font is queued in pending and the scan moves on; a
                            // cached entry with a null result is skipped without being queued, so
                            // it is neither used nor loaded again here.
                            if (cached == null) {
                                if (pending == null) {
                                    pending = ListsAndIcons.mutableListOfElement(font)
                                } else {
                                    pending.add(font)
                                }
                                i++
                                continue
                            }
                            val typeface = cached.result
                            if (typeface == null) {
                                i++
                                continue
                            }
                            // The first cached typeface ends the scan, so fonts after it in
                            // matched are never looked at, and any earlier uncached fonts travel
                            // with it as pending; with matched [A, B], A uncached and B cached,
                            // pending is [A] and the value is B's synthesized typeface.
                            loaded = Pair(pending, StringResources.synthesizeTypeface(request.fontSynthesis.value, typeface, font, request.fontWeight, request.fontStyle.value))
                        } else {
                            // Past the end of matched, the default factory's typeface for the
                            // request stands in, and pending holds every uncached font the scan
                            // saw, or null if there were none.
                            loaded = Pair(pending, cache.invoke(request))
                        }
                        val remaining = loaded.first
                        val value = loaded.second
                        // With nothing pending the result is complete at once; otherwise the
                        // pending fonts are loaded through k4.asyncFontListLoader and the caller gets TypefaceResult.Async
                        // wrapping that state.
                        if (remaining == null) {
                            result = TypefaceResult.Immutable(value, true)
                            break
                        }
                        val asyncState = k4.asyncFontListLoader(remaining, value, request, adapter.a, onAsyncCompletion, scope)
                        // CoroutineStart.UNDISPATCHED runs the launched block in the calling
                        // thread up to its first suspension, on the context taken from adapter.b.
                        CoroutineCalls.launch(adapter.b, null, CoroutineStart.UNDISPATCHED, l0(asyncState, null, 12), 1)
                        result = TypefaceResult.Async(asyncState)
                        break
                    }
                } else {
                    result = null
                }
                // Reached both for non-FontListFontFamily families and when the list loop set no result.
                if (result == null) {
                    val loader = resolver.e.B as PlatformTypefaces
                    val family = request.fontFamily
                    val style = request.fontStyle.value
                    val weight = request.fontWeight
                    // A null family or a DefaultFontFamily uses loader.e, a GenericFontFamily uses loader.createNamedTypeface; any other
                    // family type throws below.
                    val fallback: TypefaceResult.Immutable? = when {
                        family == null || family is DefaultFontFamily -> TypefaceResult.Immutable(loader.e(weight, style), true)
                        family is GenericFontFamily -> TypefaceResult.Immutable(loader.createNamedTypeface(family, weight, style), true)
                        else -> null
                    }
                    if (fallback == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallback
                }
                result
            }
            26 -> {
                // argument is the finished load result for request; this case only updates the
                // cache under its lock and returns Unit.
                val cache = this.f1 as TypefaceRequestCache
                val request = this.f2 as TypefaceRequest
                val loadResult = argument as TypefaceResult

                synchronized(cache.requestCacheLock as SynchronizedObject) {
                    when {
                        // Only results for which a() holds are stored with l; all others go
                        // through m, under the cache.requestCacheLock lock.
                        loadResult.a() -> (cache.requestResultCache as lq1).l(request, loadResult)
                        else -> (cache.requestResultCache as lq1).m(request)
                    }
                }
                Unit
            }
            27 -> {
                val state: AnyState = this.f1 as k2.AnyMutableState
                val children = this.f2 as ArrayList<*>
                val scope = argument as Placeable.PlacementScope

                // pagePlacement builds the placement block for children, and it runs against the
                // scope passed in as argument.
                val placement = a2.pagePlacement(children, 1)
                // isMotionFramePlacement is true only while placement runs and is reset right after.
                scope.isMotionFramePlacement = true
                placement.invoke(scope)
                scope.isMotionFramePlacement = false
                // state.value is read only for the read itself and its value is unused; under
                // Compose snapshot rules a read made during placement lets that placement observe
                // the state.
                state.value
                Unit
            }
            28 -> {
                val showMediaInFullScreen = this.f1 as (Uri, Boolean) -> Any?
                val state = this.f2 as HomeState
                val uri = argument as Uri

                // isUserPremium is read from state when the callback runs, not when it was
                // created, so a later change of the flag is seen.
                showMediaInFullScreen.invoke(uri, state.isUserPremium)
                Unit
            }
            else -> {
                val context = this.f1 as Context
                val state = this.f2 as HomeState
                val uri = argument as Uri

                // The promotional string is loaded on every share, premium or not, even when it
                // ends up unused.
                val promoText = context.getString(
                    R.string.all_text_promotional_text_for_sharing_image_video,
                )
                // When state.isUserPremium is true only the stream is shared, without the promotional text.
                val skipPromoText: Boolean = state.isUserPremium
                val intent: Intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    uri,
                )

                when {
                    // The true in the first branch is discarded; the when is there only for the
                    // putExtra call in its other branch.
                    skipPromoText -> true
                    else -> {
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            promoText,
                        )
                    }

                }
                intent.type = "image/*"
                // The send intent is wrapped in a chooser titled with the share string, so the
                // user picks the target app each time.
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.resources.getText(
                            R.string.all_text_share,
                        ),
                    ),
                )
                Unit
            }
        }
    }
}
