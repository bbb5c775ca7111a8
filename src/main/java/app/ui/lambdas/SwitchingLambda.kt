/*
 * Packs many unrelated one-argument callbacks into one class: the kind code picks a branch of
 * invoke, which casts the argument and the captured object to that branch's types and runs it. The
 * branches cover drawing and graphics-layer setup, BitmapRegionDecoder creation from assets,
 * files, resources and streams, handling of a possibly null Throwable, coroutine launches,
 * collection helpers and alignment lines. The lambda itself holds only its two constructor fields,
 * so any state change lands in the captured object or the argument. Most branches return Unit,
 * while others return a Boolean, a String, a Float, a decoder or a newly built object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import app.coroutines.r_2

import app.compose.r0_2

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapRegionDecoder
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import app.draw.h0_2
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import app.draw.l0
import app.draw.l_2
import app.draw.n0_2
import app.draw.*

import d4.SemanticsDelegatedProperties
import d4.a
import d4.setRole
import d4.g

import app.runtime.c0_2
import app.runtime.m0
import app.runtime.u0_2
import app.runtime.h
import app.runtime.j
import app.runtime.v

import app.ui.bridge.x_2
import app.ui.bridge.y_2
import app.ui.bridge.a

import g2.ModalBottomSheets
import g2.predictiveBackChildTransformOrigin

import io2.i1_2
import io2.k0_2
import io2.s0_2
import io.R
import io.w0
import io2.i
import io2.j
import io2.d

import androidx.compose.ui.graphics.vector.VNode
import j3.markTint
import j3.vNodeInvalidateListener

import java.io.File

import k1.t0_2

import ko.RealContentTransformation
import ko.packedScale
import ko.packedOffset
import ko.metadata
import ko.packedInitialScale

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import app.lambda.r1_2
import app.lambda.B
import vn.closeOrCancelImpl
import a9.mutableSharedSrc
import wn.f

import qm.LazyValues
import qm.storedValue

import tn.CoroutineCalls

import u4.Velocities
import u4.toPx
import u4.a

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import v3.C
import v3.D
import v3.R
import v3.b
import v3.d
import v3.g
import v3.i
import v3.drawCanvas
import v3.packedSize
import v0.a
import v3.a
import v3.c

import androidx.compose.ui.Modifier
import w2.o_2
import w2.nodeCoroutineScope

import ah.drawContext
import f3.currentDrawContext
import fo.location
import g3.drawWithChildTracking
import g3.outlinePath
import g3.usePathForClip
import g3.clipEnabled
import m2.addElement
import p3.pendingPointerAwaiter
import p3.h
import y0.animatableValue
import yn.scopeContext
import uo.ScaleFactors

/**
 * Each kind casts argument and captured to its own types, so pairing a kind with the wrong captured
 * object throws ClassCastException.
 */
class SwitchingLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * kind is a val, so an instance runs the same branch on every call. An argument of the wrong
     * type throws ClassCastException at its branch's cast. Kinds 9, 11, 21 and 22 never read the
     * argument.
     */
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = argument as ContentDrawScope
                (captured as l_2).invoke(scope)
                // drawContent runs after the captured l_2 is invoked with the same scope, so the
                // content is drawn after anything that call drew.
                scope.drawContent()
                Unit
            }
            1 -> {
                val scope = argument as ReusableGraphicsLayerScope
                val element = captured as ShadowGraphicsLayerElement
                // The value read from scope.a() is scaled by element.B before it goes to scope.i,
                // so the result depends on what the scope held before this call.
                scope.i(scope.a() * element.B)
                scope.j(element.C)
                scope.d(element.D)
                scope.c(element.E)
                scope.k(element.F)
                Unit
            }
            2 -> {
                // A null argument leaves the signal alone, and any non-null Throwable cancels it.
                if ((argument as Throwable?) != null) (captured as CancellationSignal).cancel()
                Unit
            }
            3 -> {
                val scope = argument as ReusableGraphicsLayerScope
                val layer = captured as l0
                scope.g(layer.P)
                scope.h(layer.Q)
                scope.b(layer.R)
                // Both of these are set to zero on every call instead of being copied from layer.
                scope.o(0.0f)
                scope.r(0.0f)
                scope.i(layer.S)
                scope.f(layer.T)
                val value = layer.U
                // Only mark the field as changed when the value differs
                if (scope.L != value) {
                    scope.B = scope.B or 0x800
                    scope.L = value
                }
                scope.n(layer.V)
                scope.j(layer.W)
                scope.d(layer.X)
                scope.c(layer.Y)
                scope.k(layer.Z)
                val mode = layer.a0
                // This follows the same pattern as above with another bit of scope.B, so only a
                // changed mode marks the scope.
                if (scope.S != mode) {
                    scope.B = scope.B or 0x80000
                    scope.S = mode
                }
                Unit
            }
            4 -> {
                // Only the a field of the captured Role is passed on to setRole.
                SemanticsDelegatedProperties.setRole(argument as androidx.compose.ui.semantics.SemanticsPropertyReceiver, (captured as androidx.compose.ui.semantics.Role).a)
                Unit
            }
            5 -> {
                (argument as MutableList<Any?>).add((captured as t0_2).invoke() as Float)
                // Returns true whatever was added. The cast to Float throws if t0_2 returns
                // anything else, and in that case nothing is added to the list.
                true
            }
            6 -> {
                val error = argument as Throwable?
                val holder = captured as c0_2
                // The lazy-value check below sits outside this if, so the connection is closed
                // whether or not there was an error, once it has been created.
                if (error != null) {
                    holder.h.v(m0(error))
                }
                // Close the lazily created value only if it was ever created
                if (holder.j.storedValue !== LazyValues.UNINITIALIZED_VALUE) {
                    (holder.j.value as f6.AnyStorageConnection).close()
                }
                Unit
            }
            7 -> {
                // Each call builds a new coordinator from the captured scope's context and the
                // file argument, and nothing is cached.
                f6.MultiProcessCoordinator((captured as yn.c_2).scopeContext, argument as File)
            }
            8 -> {
                val context = argument as Context
                val source = captured as fo.a_2
                // Opened for random access. use closes the stream even when the check
                // below throws.
                val stream = context.assets.open(source.location, AssetManager.ACCESS_RANDOM)
                stream.use {
                    if (it !is AssetManager.AssetInputStream) {
                        throw IllegalStateException("BitmapRegionDecoder won't be able to optimize reading of this asset")
                    }
                    // The !! turns a null decoder into NullPointerException. The decoder becomes
                    // the value of use, and so of invoke.
                    BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            9 -> {
                // Opened read-only. use closes the descriptor once
                // newInstance returns or throws.
                val descriptor = ParcelFileDescriptor.open((captured as fo.c_2).location.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                // The argument is ignored here, and unlike kinds 8, 10 and 12 no !! check is
                // applied to the decoder.
                val decoder: BitmapRegionDecoder = descriptor.use {
                    BitmapRegionDecoder.newInstance(it.fileDescriptor, false)
                }
                decoder
            }
            10 -> {
                val context = argument as Context
                val source = captured as fo.k_2
                // Any raw resource stream is accepted, with no AssetInputStream check as in kind
                // 8, and use closes it after newInstance.
                context.resources.openRawResource(source.location).use {
                    BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            11 -> {
                f0.disposeResult(2, captured as fo.b_2)
            }
            12 -> {
                val context = argument as Context
                (captured as y_2).a(context).use {
                    // use closes the stream from y_2.a(context) once the decoder is made, and a
                    // null decoder throws NullPointerException.
                    BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            13 -> {
                val scope = argument as ReusableGraphicsLayerScope
                val fraction = ((captured as y0.AnyAnimatable).animatableValue() as Number).toFloat()
                val numerator = ModalBottomSheets.predictiveBackScaleX(scope, fraction)
                val denominator = ModalBottomSheets.predictiveBackScaleY(scope, fraction)
                // This guards the ratio against a zero denominator. For example, 0.9 / 0.95 gives
                // about 0.947, while a denominator of 0.0 gives 1.0 instead of Infinity or NaN.
                scope.h(if (denominator == 0.0f) 1.0f else numerator / denominator)
                scope.n(ModalBottomSheets.predictiveBackChildTransformOrigin)
                Unit
            }
            // The argument is cast and converted but its value is dropped, so every call returns
            // toPx(56.0f) on the captured Density. An argument that is not a Number still throws.
            14 -> {
                (argument as Number).toFloat()
                (captured as androidx.compose.ui.unit.Density).toPx(56.0f)
            }
            15 -> {
                val drawScope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                val layer = captured as androidx.compose.ui.graphics.layer.GraphicsLayer
                val path = layer.outlinePath
                // The clip path is used only when all three conditions hold; otherwise the else
                // branch draws the layer without the path.
                if (layer.usePathForClip && layer.clipEnabled && path != null) {
                    val context = drawScope.currentDrawContext()
                    val previous = context.packedSize()
                    context.drawCanvas().d()
                    try {
                        ((context.C as ah.DrawContextTransform).drawContext as gj.e).drawCanvas().a(path)
                        layer.drawWithChildTracking(drawScope)
                    } finally {
                        // finally calls r_2.restoreTransform with the packed size read before the
                        // canvas change, even if clipping or drawing throws.
                        r_2.restoreTransform(previous, context)
                    }
                } else {
                    layer.drawWithChildTracking(drawScope)
                }
                Unit
            }
            16 -> {
                val scope = argument as ReusableGraphicsLayerScope
                // The double cast throws ClassCastException unless x_2 yields a
                // RealContentTransformation.
                val state = (captured as x_2).invoke() as me.saket.telephoto.zoomable.ZoomableContentTransformation as RealContentTransformation
                // Packed pairs of floats: high 32 bits hold x, low 32 bits hold y
                scope.g(Float.fromBits((state.packedScale shr 32).toInt()))
                // For example, a packedScale of 0x3F800000_40000000 gives 1.0 to scope.g and 2.0
                // to scope.h.
                scope.h(Float.fromBits((state.packedScale and 0xffffffffL).toInt()))
                scope.f(0.0f)
                val offset = state.packedOffset
                // The offset unpacks like the scale, with x from the high word and y from the low
                // word.
                scope.o(Float.fromBits((offset shr 32).toInt()))
                scope.r(Float.fromBits((offset and 0xffffffffL).toInt()))
                n0_2.c
                scope.n(h0_2.h(0.0f, 0.0f))
                Unit
            }
            17 -> {
                val offset = (argument as androidx.compose.ui.unit.Velocity).packedValue
                val owner = captured as i1_2
                // No coroutine is started when owner.R.j() is null, so the velocity value is
                // dropped.
                if (owner.R.j() != null) {
                    // The packed velocity goes to an r0_2 block with 1 as its last argument, while
                    // kind 20 builds the same type with 2.
                    CoroutineCalls.launch(owner.nodeCoroutineScope(), null, null, r0_2(owner, offset, null, 1), 3)
                }
                Unit
            }
            18 -> {
                val node = argument as VNode
                val target = captured as androidx.compose.ui.graphics.vector.GroupComponent
                // markTint runs before the listener, and a null vNodeInvalidateListener skips the
                // call without error.
                target.markTint(node)
                val callback = target.vNodeInvalidateListener
                callback?.invoke(node)
                Unit
            }
            19 -> {
                val scope = argument as ReusableGraphicsLayerScope
                val state = captured as k0_2
                val current = state.i() as RealContentTransformation
                // Both components come from metadata.packedInitialScale, which is also kept in
                // size for the translation below.
                scope.g(Float.fromBits((current.metadata.packedInitialScale shr 32).toInt()))
                val size = current.metadata.packedInitialScale
                scope.h(Float.fromBits((size and 0xffffffffL).toInt()))
                n0_2.c
                scope.n(h0_2.h(0.0f, 0.0f))
                val bounds = state.j()
                // Without bounds only the scale is set, and the scope's translation keeps whatever
                // value it had before this call.
                if (bounds != null) {
                    // Flipping both sign bits negates the packed x and y values
                    val translation = ScaleFactors.times(bounds.d, size) xor -0x7fffffff80000000L
                    // For example, a product packed as (3.0, -4.0) becomes (-3.0, 4.0).
                    scope.o(Float.fromBits((translation shr 32).toInt()))
                    scope.r(Float.fromBits((translation and 0xffffffffL).toInt()))
                }
                Unit
            }
            20 -> {
                val offset = (argument as androidx.compose.ui.unit.DpOffset).a
                val node: o_2 = captured as ko.ZoomableNode
                // Unlike kind 17, the coroutine is launched without checking any state first.
                CoroutineCalls.launch(node.nodeCoroutineScope(), null, null, r0_2(node, offset, null, 2), 3)
                Unit
            }
            21 -> {
                ((captured as a9.AnyCachedPageEventFlow).mutableSharedSrc as wn.s0_2).f(null)
                Unit
            }
            22 -> {
                (captured as r1_2).B.closeOrCancelImpl(null, false)
                Unit
            }
            23 -> {
                val error = argument as Throwable?
                val job = captured as p3.PointerEventHandlerCoroutine
                val continuation = job.pendingPointerAwaiter
                // h is called on a pending awaiter with the argument, even when it is null; if
                // none is pending, nothing is called.
                continuation?.h(error)
                // Clearing pendingPointerAwaiter makes the resume happen at most once; a later call finds null and
                // does nothing.
                job.pendingPointerAwaiter = null
                Unit
            }
            // Prints the element, or (this) when the element is the collection itself, so a
            // self-containing collection does not recurse endlessly. Since !== compares identity,
            // an equal but distinct collection is still printed, and a null element prints as
            // null.
            24 -> { if (argument !== (captured as v0.AnyObjectList)) argument.toString() else "(this)" }
            25 -> { if (argument !== (captured as v0.AnyMutableOrderedScatterSet)) argument.toString() else "(this)" }
            26 -> { if (argument !== (captured as v0.AnyMutableScatterSet)) argument.toString() else "(this)" }
            27 -> {
                val owner = argument as androidx.compose.ui.node.AlignmentLinesOwner
                val alignment = captured as androidx.compose.ui.node.AlignmentLines
                // Nothing is added unless owner.D() is true.
                if (owner.D()) {
                    // owner.C() runs first when owner.b().b is set, before the entries of
                    // owner.b().i are read.
                    if (owner.b().b) {
                        owner.C()
                    }
                    for ((line, position) in owner.b().i) {
                        // Each position is converted to Int and added together with the
                        // coordinator from owner.g().
                        alignment.a(line as androidx.compose.ui.layout.AlignmentLine, (position as Number).toInt(), owner.g())
                    }
                    // Walk up the coordinator chain until the alignment owner's own coordinator
                    var coordinator: NodeCoordinator = owner.g().R!!
                    // The target coordinator itself is excluded. Each coordinator before it has
                    // its lines added again, with the position alignment.c reports for that
                    // coordinator.
                    while (coordinator != (alignment.a as androidx.compose.ui.node.AlignmentLinesOwner).g()) {
                        for (line in (alignment.b(coordinator).keys as Set<androidx.compose.ui.layout.AlignmentLine>)) {
                            alignment.a(line, alignment.c(coordinator, line), coordinator)
                        }
                        // If R becomes null before the target is reached, the !! throws
                        // NullPointerException.
                        coordinator = coordinator.R!!
                    }
                }
                Unit
            }
            28 -> {
                (captured as m2.AnyMutableVector).addElement(argument as Modifier.Element)
                // Returns true after every add.
                true
            }
            else -> { (captured as v0.AnyIntObjectMap).a((argument as androidx.compose.ui.semantics.SemanticsNode).g) }
        }
}
