/*
 * Runs one of many unrelated callbacks through a single one-argument function object: invoke
 * switches on kind and casts parameter, target and source to the types that body expects. A caller
 * must pair each kind with matching captured values, or the casts throw ClassCastException. Bodies
 * cover layer placement, outline and cutout drawing, semantics, window insets and rulers, zoom
 * gestures, paging load states, DataStore actor shutdown, future completion, text input teardown,
 * frame callback removal, focus search and composition setup. Some branches build further function
 * objects (kind 9 wraps a kind 8 DispatchLambda; kinds 11, 21 and 22 return a DispatchRunnable).
 * Kinds 9, 11, 12, 13, 17, 21, 22, 23 and 27 return a value, and the other kinds return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.draw

import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Rect
import android.support.v4.media.session.transformBy
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.InsetsListener
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.WindowInsetsRulers
import androidx.compose.ui.layout.WindowWindowInsetsAnimationValues
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.core.Message
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.LoadType

import app.layout.DispatchRunnable

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking

import me.saket.telephoto.subsamplingimage.SubSamplingImageState
import me.saket.telephoto.zoomable.RealZoomableState
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.internal.TransformScope

import d3.simpleLayerBlock
import vn.closeOrCancelImpl
import vn.trySendHolder
import vn.b
import uj.messageQueue
import tn.makeCompleting
import tn.state
import tn.unboxState
import h2.offsetState
import u4.toPx
import g1.leftPadding
import v3.B
import v3.C
import v3.e
import v3.packedSize
import v3.drawCanvas
import v3.d
import v3.clipRectOp
import ah.drawContext
import v3.b
import h2.insetsState
import k2.setValue
import p3.interopFilterState
import w3.F
import w3.H
import z4.setValue
import z4.tagField
import z4.futureField
import z4.cancellationFutureField
import z4.attemptedSettingField
import z4.delegateFuture
import t3.leftRuler
import t3.isAnimatingState
import t3.apparentToRealOffsetPacked
import t3.placeAtPosition
import t3.handleMotionFramePlacement
import x0.targetContentZIndexState
import w3.a
import w3.D
import w3.E
import w3.C
import w3.B
import w3.c
import w3.e
import w3.d
import w3.h
import w3.b
import m4.closeDelegate
import m4.delegate
import y0.scopeValueState
import k2.getValue
import c3.packedMinus
import io.d
import io.w0
import io.R
import io.i
import io.r
import t3.rulerInsetsListener
import t3.insetsGeneration
import t3.bottomRuler
import t3.rightRuler
import t3.topRuler
import t3.valueFor
import t3.currentIntValue
import t3.packedSize
import t3.localToScreenPacked
import v3.D
import v3.E
import v3.placeableCoordinates
import v3.placeableLayoutNode
import v3.nodeLayoutDelegate
import fn.roundOffset
import fn.LibraryStatics
import g2.ModalBottomSheets
import g2.OutlinedTextFields
import g2.OutlineCutoutWhenMappings
import w3.FocusFinders
import u4.IntOffsets
import tn.CoroutineCalls
import tn.JobSupports
import n9.LoadStatesCopies
import vn.ChannelResults
import p3.DispatchToViewStates
import p3.PointerEvents
import a1.DrawScopeTransforms
import android.support.v4.media.session.ListsAndIcons
import com.bumptech.glide.DeepLinksAndRanges

/**
 * One-argument function shared by several call sites: [kind] selects the body,
 * [target] and [source] are the values it captured.
 */
public class DispatchLambda(
    public val target: Any?,
    public val kind: Int,
    public val source: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parameter: Any?): Any? {
        // Kinds 0 through 28 have their own branch, and any other kind falls to the else branch at
        // the end, so an unexpected kind is treated as a placement call.
        when (kind) {
            0 -> {
                // The placement scope arrives as the parameter, and the captured placeable is
                // placed at offset (0, 0) with the layer block taken from the
                // BlockGraphicsLayerModifier.
                with(parameter as Placeable.PlacementScope) { (target as Placeable).placeWithLayer(0, 0, layerBlock = (source as BlockGraphicsLayerModifier).layerBlock) }
                return Unit
            }
            1 -> {
                // Same placement at (0, 0) as kind 0, but the layer block comes from the captured
                // node's simpleLayerBlock instead of a BlockGraphicsLayerModifier.
                with(parameter as Placeable.PlacementScope) { (target as Placeable).placeWithLayer(0, 0, layerBlock = (source as Modifier.Node).simpleLayerBlock) }
                return Unit
            }
            2 -> {
                // Only a string equal to the captured file's name triggers a send, and any other
                // name falls through to return Unit without touching the channel.
                if (parameter as String == (target as File).name) {
                    val producer = source as ProducerScope<Any?>
                    // Falls back to a blocking send when the immediate send fails.
                    if (producer.channel.trySendHolder(Unit) is ChannelResult.Failed) {
                        // The blocking path runs the body built from the producer inside
                        // runBlocking with an empty context, so the calling thread waits until
                        // that body returns.
                        runBlocking(EmptyCoroutineContext, n9.trySendBlockingBody(producer, null, 17))
                    }
                }
                return Unit
            }
            3 -> {
                // The cause may be null, and null is passed unchanged to the captured callback and
                // to the channel close.
                val cause = parameter as Throwable?
                (target as (Any?) -> Any?).invoke(cause)
                val channel = (source as SimpleActor<*>).messageQueue as Channel<Any?>
                // The queue is closed with the same cause before the loop below drains it, so the
                // loop works through messages that were already queued.
                channel.closeOrCancelImpl(cause, false)
                // Completes every pending message still in the channel.
                do {
                    // A null from getOrNull ends the loop, so the drain stops at the first receive
                    // attempt that yields no element.
                    val pending = ChannelResults.getOrNull(channel.b())
                    // Each pending element is cast to Message.Update, and its ack is completed
                    // exceptionally with the cause, or with a new CancellationException when the
                    // cause is null.
                    if (pending != null) {
                        (pending as Message.Update<*>).ack.makeCompleting(
                            CompletedExceptionally(
                                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                                false
                            )
                        )
                    }
                } while (pending != null)
                return Unit
            }
            4 -> {
                val layer = parameter as GraphicsLayerScope
                // The sheet's current drag offset is read as a float, and it can be NaN, which the
                // guard below checks for.
                val sheetOffset = (target as SheetState).anchoredDraggableState.offsetState.floatValue
                val layerHeight = layer.size.height
                // The guard keeps NaN and a zero divisor out of the ratio. For example,
                // sheetOffset 20 and layerHeight 40 pass (20 + 40) / 40 = 1.5.
                if (!sheetOffset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    // The scale fraction is read from the Animatable at each layer update, and
                    // both axis scales are derived from it by the ModalBottomSheets helpers.
                    val fraction = ((source as Animatable<*, *>).value as Number).toFloat()
                    layer.scaleX = ModalBottomSheets.predictiveBackScaleX(layer, fraction)
                    layer.scaleY = ModalBottomSheets.predictiveBackScaleY(layer, fraction)
                    // The pivot sits at x 0.5 and at the offset-adjusted y, so a sheetOffset of 0
                    // gives (0 + h) / h = 1.0, which is the layer's bottom edge.
                    layer.transformOrigin = TransformOrigin(0.5f, (sheetOffset + layerHeight) / layerHeight)
                }
                return Unit
            }
            5 -> {
                val semantics = parameter as SemanticsPropertyReceiver
                // In Compose semantics a traversalIndex of 1.0 orders this node after siblings
                // that keep the default index of 0.
                semantics.traversalIndex = 1.0f
                semantics.contentDescription = target as String
                // The click action has a null label, and its body is built from the captured
                // function, so an accessibility click reaches that function.
                semantics.set(SemanticsActions.OnClick, AccessibilityAction(null, db.scrimDismissAction(2, source as Function0<*>)))
                return Unit
            }
            6 -> {
                val drawScope = parameter as ContentDrawScope
                // The label size is read through the property on every draw, so the cutout follows
                // the label's current size.
                val labelSize = ((target as KProperty0<*>).get() as Size).packedValue
                val labelWidth = Size(labelSize).width
                if (labelWidth > 0.0f) {
                    val padding = drawScope.toPx(OutlinedTextFields.innerPadding)
                    val canvasScope = drawScope.B
                    // The start is the left padding in pixels minus the inner padding, and it can
                    // be negative, which is why it is clamped to zero further down.
                    val start = drawScope.toPx((source as PaddingValues).leftPadding(drawScope.layoutDirection)) - padding
                    // For example, with padding 4, left padding 16 and width 50, start is 12 and
                    // right is 8 + 50 + 12 = 70.
                    var right = padding * 2f + (labelWidth + start)
                    val directionMap = OutlineCutoutWhenMappings.`$SwitchMap$androidx$compose$ui$unit$LayoutDirection`
                    // When the mapped direction value is 1, the cutout is mirrored from the
                    // canvas's right edge. Otherwise the left edge is the start, clamped at zero.
                    val left = when (directionMap[drawScope.layoutDirection.ordinal]) {
                        1 -> Size(canvasScope.e()).width - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (directionMap[drawScope.layoutDirection.ordinal]) {
                        // The mirrored right edge is the canvas width minus the clamped start.
                        // With a width of 200, start 12 and right 70, left becomes 130 and right
                        // becomes 188.
                        1 -> right = Size(canvasScope.e()).width - (if (!(start < 0.0f)) start else 0.0f)
                        else -> {}
                    }
                    val labelHeight = Size(labelSize).height
                    // The cutout spans half the label height above and half below y = 0, so it
                    // straddles the top border line.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val drawContext = canvasScope.drawContext
                    // The current size is saved here so the finally block can restore the
                    // transform state with it afterwards.
                    val previousSize = drawContext.packedSize()
                    drawContext.drawCanvas().d()
                    // The try/finally makes restoreTransform run with the saved size whether the
                    // clipped content draw completes or throws.
                    try {
                        ((drawContext.transform as DrawTransform).drawContext as DrawContext).drawCanvas().clipRectOp(left, top, right, bottom, 0)
                        drawScope.b()
                    } finally {
                        DrawScopeTransforms.restoreTransform(previousSize, drawContext)
                    }
                } else {
                    drawScope.b()
                }
                return Unit
            }
            7 -> {
                // The result of g1.excludeInsets, applied to the captured source insets and the
                // incoming value, is written into the MutableWindowInsets' state on each call.
                val value = parameter as WindowInsets
                (target as MutableWindowInsets).insetsState.setValue(g1.excludeInsets(source as WindowInsets, value))
                return Unit
            }
            // The colour is read from the producer on every draw, so colour changes take effect
            // without rebuilding the outline.
            8 -> {
                (parameter as androidx.compose.ui.graphics.drawscope.DrawScope).drawOutline(target as androidx.compose.ui.graphics.Outline, (source as ColorProducer).invoke())
                return Unit
            }
            9 -> {
                val cacheScope = parameter as CacheDrawScope
                // The outline is built once per cache pass from the current size and layout
                // direction. CacheDrawScope reruns this block when the size or the state it reads
                // changes.
                val outline = (target as Shape).createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                // The kind 8 lambda captures the outline built here, so each draw reuses it
                // instead of calling createOutline again.
                return cacheScope.onDrawWithContent(a3.onDrawBehindContent(0, DispatchLambda(outline, 8, source as ColorProducer)))
            }
            10 -> {
                val animationScope = parameter as y0.AnyAnimationScope
                val state = target as TransformScope
                val valueState = animationScope.scopeValueState
                val current = (valueState.getValue() as Offset).packedValue
                val previous = source as Ref.LongRef
                // Only the difference between the current and previous offsets is applied. For
                // example, a previous offset of (0,0) and a current one of (10,5) pan by (10,5),
                // and a next value of (12,5) pans by (2,0).
                ListsAndIcons.transformBy(state, 0.0f, c3.b_2.packedMinus(current, previous.element), 0L, 13)
                // The previous offset is updated after the transform. Without this step each call
                // would reapply the whole distance from the first value.
                previous.element = (valueState.getValue() as Offset).packedValue
                return Unit
            }
            11 -> {
                // No work is done here: the state and the MutableState are captured into a
                // DispatchRunnable of kind 2 for later execution.
                return DispatchRunnable(target as ZoomableImageState, 2, source as MutableState<*>)
            }
            12 -> {
                val holder = target as ZoomableImageState
                val realState = holder.zoomableState as RealZoomableState
                realState.r.setValue(ko.placeholderBoundsProvider(source as RealZoomableState))
                return io.u0_2(holder, 0)
            }
            13 -> {
                val holder = target as ZoomableImageState
                holder.d.setValue(source as SubSamplingImageState)
                return io.u0_2(holder, 1)
            }
            14 -> {
                val offset = parameter as Offset
                (target as (Any?, Any?) -> Any?).invoke((source as DelegatingNode).R.i, offset)
                return Unit
            }
            15 -> {
                val centroid = parameter as Offset
                val node = target as DelegatingNode
                // The double-tap zoom runs in a coroutine launched in the node's scope, so this
                // gesture callback returns without waiting for the zoom to finish.
                CoroutineCalls.launch(node.w0(), null, null, a1.onDoubleTapZoomBlock(source as io.c_2, node, centroid, null, 20), 3)
                return Unit
            }
            16 -> {
                val change = parameter as PointerInputChange
                val onZoom = target as (Any?) -> Any?
                val position = (source as PointerInputChange).position.packedValue
                // The low 32 bits of a packed Offset are its y value, so vertical movement drives
                // the zoom, clamped to 0.1 to 2. For example, 50 px gives 1.2, -300 px gives -0.2
                // and clamps to 0.1, and 600 px gives 3.4 and clamps to 2.
                val zoom = DeepLinksAndRanges.coerceIn(
                    Float.fromBits((0xffffffffL and PointerEvents.positionChangeInternal(change, false)).toInt()) * 0.004f + 1.0f,
                    0.1f,
                    2.0f
                )
                // The zoom is centred on the position of the captured source change, not on the
                // position of the current change.
                onZoom.invoke(ko.quickZoomZooming(zoom, position))
                // The change is consumed so that later pointer handlers see it as already handled.
                change.consume()
                return Unit
            }
            17 -> {
                val state = parameter as CombinedLoadStates?
                val loadType = target as LoadType
                // A null state falls back to LoadStates.IDLE and leaves other null.
                val current = state?.source ?: LoadStates.IDLE
                val other = state?.mediator
                // Paging's LoadType ordinals are REFRESH, PREPEND and APPEND in that order, and
                // each picks a different copy of the current source states.
                val updated = when (loadType.ordinal) {
                    0 -> LoadStatesCopies.copy(current, 6)
                    1 -> LoadStatesCopies.copy(current, 5)
                    2 -> LoadStatesCopies.copy(current, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The new combined state is computed from the collection, the previous state, the
                // updated source states and the unchanged mediator states.
                return n9.computeNewState(source as androidx.paging.MutableCombinedLoadStateCollection, state, updated, other)
            }
            18 -> {
                val event = parameter as MotionEvent
                val filter = source as PointerInteropFilter
                // Only ACTION_DOWN decides the dispatch state. Later events in the gesture are
                // forwarded with their result ignored, so the choice made at down holds until the
                // next down.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    (target as androidx.compose.ui.input.pointer.PointerInputFilter).interopFilterState = if (filter.onTouchEvent.invoke(event) as Boolean) DispatchToViewStates.Dispatching
                    else DispatchToViewStates.NotDispatching
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            19 -> {
                val cause = parameter as Throwable?
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                // A null cause is the success path, which reads the result from the captured
                // Deferred.
                if (cause != null) {
                    if (cause is CancellationException) {
                        // The attempt is marked first, and the references are cleared only when
                        // cancelling the delegate future returns true. A null future leaves the
                        // references untouched.
                        completer.attemptedSettingField = true
                        val future = completer.futureField
                        if (future != null && future.delegateFuture.cancel(true)) {
                            completer.tagField = null
                            completer.futureField = null
                            completer.cancellationFutureField = null
                        }
                    } else {
                        // Any failure other than cancellation is passed to setException rather
                        // than cancelling the future.
                        completer.setException(cause)
                    }
                } else {
                    val deferred = source as Deferred<*>
                    // The job state is read directly. This branch requires the Deferred to be
                    // complete, since an Incomplete state throws and an exceptional one rethrows
                    // its cause.
                    val state = JobSupports.state.get(deferred)
                    if (state is Incomplete) {
                        throw IllegalStateException("This job has not completed yet")
                    }
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    completer.setValue(CoroutineCalls.unboxState(state))
                }
                return Unit
            }
            20 -> {
                val rulerScope = parameter as RulerScope
                val insetsNode = target as Modifier.Node
                // Nothing is set while the insets generation count is zero, so rulers stay unset
                // until insets have been received at least once.
                if (insetsNode.rulerInsetsListener.insetsGeneration.currentIntValue() > 0) {
                    rulerScope.B = true
                    val owner = rulerScope.E
                    val coordinates = owner.placeableCoordinates()
                    // While C still equals the value compared here, it is filled from the screen
                    // position and D from the size. Later passes keep those first values.
                    if (IntOffsets.equals(rulerScope.C, 9223372034707292159L)) {
                        rulerScope.C = LibraryStatics.roundOffset(coordinates.localToScreenPacked(0L))
                        rulerScope.D = coordinates.packedSize()
                    }
                    owner.placeableLayoutNode().nodeLayoutDelegate.b()
                    val size = coordinates.packedSize()
                    val insetValues = (source as InsetsListener).insetsValues
                    // A packed size holds the width in the high 32 bits and the height in the low
                    // 32 bits, so 0x0000043800000780 gives a width of 1080 and a height of 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For each ruler group, the current and maximum rulers are always set. The
                    // source and target rulers are set only while that inset is animating.
                    for (rulers in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws if a ruler has no entry in insetsValues.
                        val values = insetValues.valueFor(rulers)!! as WindowWindowInsetsAnimationValues
                        val rulerPair = rulers as WindowInsetsRulers
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.current, values.current.packedValue, width, height)
                        if (values.isAnimatingState.getValue() as Boolean) {
                            androidx.compose.ui.layout.b_2.a(rulerScope, values.source, values.sourceValueInsets.packedValue, width, height)
                            androidx.compose.ui.layout.b_2.a(rulerScope, values.target, values.targetValueInsets.packedValue, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.maximum, values.maximum.packedValue, width, height)
                    }
                    // Each cutout state at an index sets four rulers from displayCutoutRulers at
                    // the same index, so the two collections must stay index-aligned.
                    if (insetsNode.rulerInsetsListener.displayCutouts.isNotEmpty()) {
                        val boundsStates = insetsNode.rulerInsetsListener.displayCutouts
                        val content = boundsStates.content
                        // The loop runs to _size rather than to the content array's length, so
                        // spare trailing slots in the backing array are skipped.
                        val count = boundsStates._size
                        for (index in 0 until count) {
                            val boundsState = content[index] as MutableState<*>
                            val rectRulers = insetsNode.rulerInsetsListener.displayCutoutRulers.get(index) as RectRulers
                            val rect = boundsState.getValue() as Rect
                            rulerScope.b(rectRulers.leftRuler(), rect.left)
                            rulerScope.b(rectRulers.topRuler(), rect.top)
                            rulerScope.b(rectRulers.rightRuler(), rect.right)
                            rulerScope.b(rectRulers.bottomRuler(), rect.bottom)
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val context = target as Context
                val callbacks = source as ComponentCallbacks2
                // The callbacks are registered on the application context, not on the passed
                // context, and the returned DispatchRunnable of kind 8 captures both values.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return DispatchRunnable(context, 8, callbacks)
            }
            22 -> {
                val context = target as Context
                val callbacks = source as ComponentCallbacks2
                context.applicationContext.registerComponentCallbacks(callbacks)
                // Same registration on the application context as kind 21, but the returned
                // DispatchRunnable has kind 9.
                return DispatchRunnable(context, 9, callbacks)
            }
            23 -> {
                // A new session is built from the request and a callback that captures the
                // platform session.
                return w3.InputMethodSession(target as PlatformTextInputMethodRequest, b3.onAllConnectionsClosed(27, source as androidx.compose.ui.platform.AndroidPlatformTextInputSession))
            }
            24 -> {
                val session = target as w3.InputMethodSession
                // Marking the flag, closing the wrappers and the final clear all happen while
                // holding the monitor of session.c.
                synchronized(session.c) {
                    session.e = true
                    val requests = session.d
                    val content = requests.B
                    val size = requests.D
                    for (index in 0 until size) {
                        // The entries are weak references, so a wrapper that has already been
                        // collected yields null and is skipped.
                        val request = (content[index] as v3.AnyWeakReference).get() as NullableInputConnectionWrapper?
                        if (request != null) {
                            val pending = request.delegate
                            if (pending != null) {
                                // The delegate is set to null after closing, so a later pass over
                                // the same wrapper finds nothing to close.
                                request.closeDelegate(pending)
                                request.delegate = null
                            }
                        }
                    }
                    session.d.h()
                }
                val inputService = (source as androidx.compose.ui.platform.AndroidPlatformTextInputSession).C
                // These two calls run after the lock is released, so stopInput is not called while
                // the session monitor is held.
                inputService.b.set(null)
                inputService.a.stopInput()
                return Unit
            }
            25 -> {
                val owner = target as AndroidUiDispatcher
                // The frame callback is removed while holding the monitor of owner.F.
                synchronized(owner.F) {
                    owner.H.remove(source as Choreographer.FrameCallback)
                }
                return Unit
            }
            // Unlike kind 25, the callback is removed directly from the clock's Choreographer,
            // without taking any lock.
            26 -> {
                (target as AndroidUiFrameClock).choreographer.removeFrameCallback(source as Choreographer.FrameCallback)
                return Unit
            }
            27 -> {
                var view = parameter as View
                val root = target as View
                // The matcher looks for views whose id equals the start view's nextFocusForwardId.
                val matcher = b3.viewWithIdPredicate(view.nextFocusForwardId, 2)
                var skipped: View? = null
                var found: View? = null
                // Searches upwards from the view until a match is found or the root is reached.
                while (true) {
                    // The search covers the current view's subtree and skips the child the climb
                    // came from, so no branch is searched twice.
                    val candidate = FocusFinders.findViewByPredicateTraversal(view, matcher, skipped)
                    // The search climbs to the parent only when nothing matched and the root has
                    // not been reached. A parent that is not a View stops the climb with no match.
                    if (candidate == null && view !== root) {
                        val parent = view.parent
                        if (parent != null && parent is View) {
                            skipped = view
                            view = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    // Identity is compared, so the result is true only for the same instance, or
                    // when no match is found and the source is null.
                    return found === source as View?
                }
            }
            28 -> {
                val owners = parameter as androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners
                val content = source as (Any?, Any?) -> Any?
                val composition = target as LifecycleEventObserver
                // When D is true the whole setup is skipped, including storing the new content.
                if (!composition.D) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    composition.F = content
                    // The first call records the lifecycle and adds the observer. Later calls
                    // apply the content only once the lifecycle is at least CREATED.
                    if (composition.E == null) {
                        composition.E = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        composition.C.B(s2.composableLambdaInstance(1330788943, w3.wrappedCompositionContent(composition, content, 1), true))
                    }
                }
                return Unit
            }
            else -> {
                // This branch runs for any kind outside 0 to 28.
                val scope = parameter as Placeable.PlacementScope
                val placeable = target as Placeable
                val zIndex = (source as ContentTransform).targetContentZIndexState.floatValue
                val origin = 0L
                scope.handleMotionFramePlacement(placeable)
                // The origin packs to 0, so the final position equals apparentToRealOffsetPacked,
                // and the z-index comes from the ContentTransform's target content.
                placeable.placeAtPosition(IntOffsets.plus((origin and 0xffffffffL) or (origin shl 32), placeable.apparentToRealOffsetPacked), zIndex, null)
                return Unit
            }
        }
    }
}
