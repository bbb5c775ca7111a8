@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.draw

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import d3.P
import d3.b0
import tn.z
import vn.E
import vn.i
import vn.m
import vn.b
import uj.D
import f6.b
import tn.T
import tn.B
import tn.D
import tn.a
import a3.B
import a3.b
import a3.e
import d3.a
import d3.l
import g2.a
import g2.b
import h2.j
import h2.h
import d3.g
import d3.h
import d3.n
import c3.b
import c3.d
import y0.d
import d4.s
import d4.b
import d4.f
import d4.a
import c3.a
import u4.S
import g1.d
import v3.B
import v3.C
import v3.e
import v3.t
import v3.p
import v3.d
import v3.l
import ah.C
import v3.b
import h2.a
import k2.setValue
import k2.C
import p3.B
import p3.D
import w3.F
import w3.H
import z4.a
import z4.b
import z4.c
import z4.d
import z4.C
import t3.b
import t3.F
import t3.e0
import x0.c
import w3.a
import w3.D
import w3.E
import w3.F
import w3.C
import w3.B
import w3.g
import androidx.lifecycle.i
import androidx.lifecycle.a
import w3.c
import w3.e
import w3.d
import w3.h
import w3.b
import m4.a
import m4.b
import y0.e
import k2.getValue
import c3.g
import android.support.v4.media.session.P
import io.d
import io.w0
import io.R
import io.a
import io.i
import io.r
import p3.a
import p3.c
import n9.d
import n9.e
import t3.G
import t3.P
import t3.H
import t3.I
import t3.J
import t3.a
import t3.c
import t3.d
import t3.f
import t3.g
import t3.h
import t3.i
import t3.j
import t3.k
import t3.u
import v3.D
import v3.E
import v3.u0
import v3.x0
import v3.g0
import fn.x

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
        when (kind) {
            0 -> {
                with(parameter as t3.w0_2) { (target as t3.x0_2).placeWithLayer(0, 0, layerBlock = (source as d3.m_2).P) }
                return Unit
            }
            1 -> {
                with(parameter as t3.w0_2) { (target as t3.x0_2).placeWithLayer(0, 0, layerBlock = (source as d3.l0).b0) }
                return Unit
            }
            2 -> {
                // A null or non-String parameter fails the cast. Any other name leaves the
                // producer untouched.
                if (parameter as String == (target as File).name) {
                    val producer = source as vn.r_2
                    // Falls back to a blocking send when the immediate send fails.
                    if (producer.E.m(Unit) is vn.k_2) {
                        tn.w_2.z(um.j_2.B, n9.d(producer, null, 17))
                    }
                }
                return Unit
            }
            3 -> {
                // A null cause means normal completion. Pending messages then get a
                // CancellationException instead.
                val cause = parameter as Throwable?
                (target as a3.d).invoke(cause)
                val channel = (source as uj.q).D as vn.e
                channel.i(cause, false)
                // Completes every pending message still in the channel.
                do {
                    // The loop ends at the first null, so a channel with nothing left runs the
                    // body once and stops.
                    val pending = vn.l_2.a(channel.b())
                    if (pending != null) {
                        (pending as f6.o0_2).b.T(
                            tn.o_2(
                                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                                false
                            )
                        )
                    }
                } while (pending != null)
                return Unit
            }
            4 -> {
                val layer = parameter as d3.i0_2
                val labelHeight = (target as g2.a4_2).b.j.h()
                val layerHeight = c3.e.b(layer.P)
                // The guard keeps NaN and a zero divisor out of the ratio. For example,
                // labelHeight 20 and layerHeight 40 pass (20 + 40) / 40 = 1.5.
                if (!labelHeight.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    val fraction = ((source as y0.c_2).d() as Number).toFloat()
                    layer.g(g2.p2_2.d(layer, fraction))
                    layer.h(g2.p2_2.e(layer, fraction))
                    layer.n(d3.h0_2.h(0.5f, (labelHeight + layerHeight) / layerHeight))
                }
                return Unit
            }
            5 -> {
                val semantics = parameter as d4.k_2
                d4.t_2.s.a(semantics, 1.0f)
                d4.v_2.b(semantics, target as String)
                semantics.f(d4.j_2.b, d4.a_2(null, db.c_2(2, source as Function0<*>)))
                return Unit
            }
            6 -> {
                val drawScope = parameter as v3.j0_2
                val labelSize = ((target as h2.a0_2).get() as c3.e).a
                val labelWidth = c3.e.d(labelSize)
                // A zero or negative width draws the content without clipping.
                if (labelWidth > 0.0f) {
                    val padding = drawScope.S(g2.c3_2.a)
                    val canvasScope = drawScope.B
                    // For example, with padding 4, an inset of 16 and labelWidth 50, start is 12
                    // and right is 8 + 62 = 70.
                    val start = drawScope.S((source as g1.n0_2).d(drawScope.layoutDirection)) - padding
                    var right = padding * 2f + (labelWidth + start)
                    val directionMap = g2.b3_2.`$SwitchMap$u4$m_2`
                    // Mapping 1 mirrors the span from the canvas width. With width 300, left = 300
                    // - 70 = 230. This reads right before it is reassigned below.
                    val left = when (directionMap[drawScope.layoutDirection.ordinal]) {
                        1 -> c3.e.d(canvasScope.e()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (directionMap[drawScope.layoutDirection.ordinal]) {
                        // In the same mirrored case right becomes 300 - 12 = 288. A negative start
                        // counts as 0, the same clamp left uses otherwise.
                        1 -> right = c3.e.d(canvasScope.e()) - (if (!(start < 0.0f)) start else 0.0f)
                        else -> {}
                    }
                    val labelHeight = c3.e.b(labelSize)
                    // The clip is centred vertically on zero.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val drawContext = canvasScope.C
                    // The value is read before d() so the finally block can hand it back even when
                    // drawing throws.
                    val previousSize = drawContext.t()
                    drawContext.p().d()
                    try {
                        ((drawContext.C as ah.f_2).C as gj.e).p().l(left, top, right, bottom, 0)
                        drawScope.b()
                    } finally {
                        a1.r_2.o(previousSize, drawContext)
                    }
                } else {
                    drawScope.b()
                }
                return Unit
            }
            7 -> {
                val value = parameter as g1.a1_2
                (target as h2.x_2).a.setValue(g1.y_2(source as g1.a1_2, value))
                return Unit
            }
            8 -> {
                d3.h0_2.l(parameter as androidx.compose.ui.graphics.drawscope.DrawScope, target as androidx.compose.ui.graphics.Outline, (source as g2.b5_2).a())
                return Unit
            }
            9 -> {
                val cacheScope = parameter as a3.e
                val outline = (target as d3.k0_2).a(cacheScope.B.e(), cacheScope.B.layoutDirection, cacheScope)
                // The nested kind 8 lambda captures the outline computed here.
                return cacheScope.b(a3.d(0, DispatchLambda(outline, 8, source as g2.b5_2)))
            }
            10 -> {
                val animationScope = parameter as y0.i_2
                val state = target as ko.d
                val valueState = animationScope.e
                val current = (valueState.getValue() as c3.b_2).a
                val previous = source as Ref.LongRef
                android.support.v4.media.session.a_2.P(state, 0.0f, c3.b_2.g(current, previous.element), 0L, 13)
                // The element is overwritten after use, so each call pairs the current value with
                // the one read on the previous call.
                previous.element = (valueState.getValue() as c3.b_2).a
                return Unit
            }
            11 -> {
                return g1.b1_2(target as io.e1_2, 2, source as k2.c1_2)
            }
            12 -> {
                val holder = target as io.e1_2
                val realState = holder.a as io.k0_2
                realState.r.setValue(ko.k_2(source as io.k0_2))
                return io.u0_2(holder, 0)
            }
            13 -> {
                val holder = target as io.e1_2
                holder.d.setValue(source as fo.j_2)
                return io.u0_2(holder, 1)
            }
            14 -> {
                val offset = parameter as lo.d
                (target as (Any?, Any?) -> Any?).invoke((source as io.i1_2).R.i, offset)
                return Unit
            }
            15 -> {
                val centroid = parameter as lo.d
                val node = target as io.i1_2
                tn.w_2.v(node.w0(), null, null, a1.g_2(source as io.c_2, node, centroid, null, 20), 3)
                return Unit
            }
            16 -> {
                val change = parameter as p3.t_2
                val onZoom = target as (Any?) -> Any?
                val position = (source as p3.t_2).c
                val zoom = com.bumptech.glide.c_2.h(
                    Float.fromBits((0xffffffffL and p3.s_2.f(change, false)).toInt()) * 0.004f + 1.0f,
                    0.1f,
                    2.0f
                )
                onZoom.invoke(ko.m_2(zoom, position))
                change.a()
                return Unit
            }
            17 -> {
                val state = parameter as n9.h_2?
                val loadType = target as n9.x_2
                // A null state falls back to n9.w_2.d and leaves other null.
                val current = state?.d ?: n9.w_2.d
                val other = state?.e
                val updated = when (loadType.ordinal) {
                    0 -> n9.w_2.a(current, 6)
                    1 -> n9.w_2.a(current, 5)
                    2 -> n9.w_2.a(current, 3)
                    else -> throw b4.e(20, 0.toByte())
                }
                return n9.computeNewState(source as androidx.paging.MutableCombinedLoadStateCollection, state, updated, other)
            }
            18 -> {
                val event = parameter as MotionEvent
                val filter = source as p3.a0_2
                // Only ACTION_DOWN decides whether the gesture dispatches. Later events still
                // reach the filter, but its result is ignored.
                if (event.actionMasked == 0) {
                    (target as androidx.compose.ui.input.pointer.PointerInputFilter).D = if (filter.B.invoke(event) as Boolean) p3.y_2.Dispatching
                    else p3.y_2.NotDispatching
                } else {
                    filter.B.invoke(event)
                }
                return Unit
            }
            19 -> {
                val cause = parameter as Throwable?
                val completer = target as z4.h_2
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // The fields are cleared only if cancelling the future succeeded.
                        if (future != null && future.C.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(cause)
                    }
                } else {
                    val deferred = source as tn.z_2
                    // A job that is still active is a misuse and throws. One that failed rethrows
                    // its stored exception.
                    val state = tn.d1_2.B.get(deferred)
                    if (state is tn.t0_2) {
                        throw IllegalStateException("This job has not completed yet")
                    }
                    if (state is tn.o_2) {
                        throw state.a
                    }
                    completer.a(tn.w_2.D(state))
                }
                return Unit
            }
            20 -> {
                val rulerScope = parameter as v3.m0
                val insetsNode = target as t3.c1_2
                if (insetsNode.P.H.h() > 0) {
                    rulerScope.B = true
                    val owner = rulerScope.E
                    val coordinates = owner.u0()
                    // C and D are recomputed only while C still equals this constant.
                    if (u4.j_2.b(rulerScope.C, 9223372034707292159L)) {
                        rulerScope.C = fn.a_2.x(coordinates.u(0L))
                        rulerScope.D = coordinates.k()
                    }
                    owner.x0().g0.b()
                    val size = coordinates.k()
                    val insetValues = (source as t3.s_2).G
                    // Size packs width in the high 32 bits and height in the low 32. For example,
                    // 1080 x 1920 is (1080 shl 32) or 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (rulers in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws if a ruler has no entry in G.
                        val values = insetValues.g(rulers)!! as t3.s1_2
                        val rulerPair = rulers as t3.r1_2
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.c, values.h, width, height)
                        if (values.b.getValue() as Boolean) {
                            androidx.compose.ui.layout.b_2.a(rulerScope, values.f, values.j, width, height)
                            androidx.compose.ui.layout.b_2.a(rulerScope, values.g, values.k, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.d, values.i, width, height)
                    }
                    if (insetsNode.P.I.h()) {
                        val boundsStates = insetsNode.P.I
                        val content = boundsStates.a
                        val count = boundsStates.b
                        for (index in 0 until count) {
                            val boundsState = content[index] as k2.c1_2
                            val rectRulers = insetsNode.P.J.get(index) as t3.r_2
                            val rect = boundsState.getValue() as Rect
                            rulerScope.b(rectRulers.b(), rect.left)
                            rulerScope.b(rectRulers.d(), rect.top)
                            rulerScope.b(rectRulers.c(), rect.right)
                            rulerScope.b(rectRulers.a(), rect.bottom)
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val context = target as Context
                val callbacks = source as w3.l0
                // Registering on the application context ties the callbacks to the application
                // rather than to target.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return g1.b1_2(context, 8, callbacks)
            }
            22 -> {
                val context = target as Context
                val callbacks = source as w3.m0
                context.applicationContext.registerComponentCallbacks(callbacks)
                return g1.b1_2(context, 9, callbacks)
            }
            23 -> {
                return w3.q1_2(target as y1.o_2, b3.w_2(27, source as w3.o0_2))
            }
            24 -> {
                val session = target as w3.q1_2
                synchronized(session.c) {
                    // e is set and pending requests are flushed under the same lock. Each pending
                    // value is delivered once, then nulled, and the list is emptied.
                    session.e = true
                    val requests = session.d
                    val content = requests.B
                    val size = requests.D
                    for (index in 0 until size) {
                        val request = (content[index] as v3.e2).get() as m4.m_2?
                        if (request != null) {
                            val pending = request.b
                            if (pending != null) {
                                request.a(pending)
                                request.b = null
                            }
                        }
                    }
                    session.d.h()
                }
                val inputService = (source as w3.o0_2).C
                // The input service is reset outside the lock.
                inputService.b.set(null)
                inputService.a.c()
                return Unit
            }
            25 -> {
                val owner = target as w3.r0_2
                synchronized(owner.F) {
                    // Removal happens under F, the same lock that guards H.
                    owner.H.remove(source as w3.s0_2)
                }
                return Unit
            }
            26 -> {
                ((target as k2.n1_2).C as Choreographer).removeFrameCallback(source as w3.s0_2)
                return Unit
            }
            27 -> {
                var view = parameter as View
                val root = target as View
                val matcher = b3.k_2(view.nextFocusForwardId, 2)
                var skipped: View? = null
                var found: View? = null
                // Searches upwards from the view until a match is found or the root is reached.
                while (true) {
                    val candidate = w3.j0_2.h(view, matcher, skipped)
                    // With no match below root the search climbs one parent. It stops with null
                    // when the parent is not a View.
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
                    // The result is identity with source. A null source and no match give true.
                    return found === source as View?
                }
            }
            28 -> {
                val owners = parameter as w3.m_2
                val content = source as (Any?, Any?) -> Any?
                val composition = target as w3.s2_2
                // Once D is set, further calls change nothing.
                if (!composition.D) {
                    val lifecycle = owners.lifecycleOwner.i()
                    // Content is stored before either path, so registration and recomposition both
                    // see the latest one.
                    composition.F = content
                    if (composition.E == null) {
                        composition.E = lifecycle
                        lifecycle.a(composition)
                    } else if (lifecycle.g().compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        composition.C.B(s2.c_2(1330788943, w3.r2_2(composition, content, 1), true))
                    }
                }
                return Unit
            }
            else -> {
                val scope = parameter as t3.w0_2
                val placeable = target as t3.x0_2
                val zIndex = (source as x0.u_2).c.h()
                val origin = 0L
                scope.b(placeable)
                // With origin 0 both packed halves are 0.
                placeable.e0(u4.j_2.d((origin and 0xffffffffL) or (origin shl 32), placeable.F), zIndex, null)
                return Unit
            }
        }
    }
}
