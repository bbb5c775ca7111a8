@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.coroutines

import app.coroutines.l0
import app.coroutines.x_2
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
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.y3
// Kind 10's button is a MaterialButton (com.google.android.material), which Debian's aapt cannot take in
// (material 1.12's <macro> resources): its served superclass AppCompatButton stands in.
import androidx.appcompat.widget.AppCompatButton as MaterialButton
import g2.v4_2
import g2.w4_2
import java.util.concurrent.CancellationException
import k2.v2_2
import androidx.lifecycle.a
import androidx.lifecycle.i
import androidx.lifecycle.j
import c1.a
import c1.b0
import c1.d
import c1.e
import c1.f0
import c3.a
import c3.i
import d3.e
import com.google.android.gms.internal.ads.F
import com.google.android.gms.internal.ads.b
import com.google.android.gms.internal.ads.h
import com.google.android.gms.internal.ads.l
import com.google.android.gms.internal.ads.m
import e1.b
import e9.a
import e9.b
import e9.h
import e9.l
import g1.P
import g1.Q
import g1.T
import g1.d0
import g1.s
import g1.t
import g2.a
import g2.b
import h2.a
import h2.e
import h2.i
import h2.j
import h2.k
import h2.n
import i9.B
import i9.C
import i9.D
import i9.a
import i9.b
import i9.c
import i9.d
import i9.f
import i9.g
import i9.n
import i9.r
import id.E
import id.F
import id.a
import id.setValue
import j1.F
import j1.T
import j1.a
import k1.D
import k1.i
import k2.A
import k2.C
import k2.D
import k2.b
import k2.d
import k2.n
import k2.t
import k4.B
import k4.C
import k4.D
import k4.E
import k4.a
import k4.b
import k4.c
import k4.d
import k4.e
import k4.f
import k4.k
import l4.c
import m2.l
import o.a
import o9.c
import t3.B
import v3.b
import v0.a
import v0.g

/**
 * Single callback class that runs one of several small lambdas, chosen by [id],
 * with [f1] and [f2] as its captured values.
 */
class LambdaDispatcher(val f1: Any?, val id: Int, val f2: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each id fixes the types of f1, f2 and p; passing a value of another type for a given id
        // fails with a ClassCastException at the cast, before any work is done.
        return when (id) {
            0 -> {
                val modifier = this.f1 as d3.h_2
                val transform = this.f2 as d3.n_2
                val scope = p as v3.j0_2
                scope.b()
                // Cases 0 and 1 draw the same way; only the source of the modifier differs.
                f3.d.t0(scope, modifier, transform, 0.0f, null, 60)
                Unit
            }
            1 -> {
                val element = this.f1 as d3.c0_2
                val transform2 = this.f2 as d3.n_2
                val scope = p as v3.j0_2
                scope.b()
                f3.d.t0(scope, element.e, transform2, 0.0f, null, 60)
                Unit
            }
            2 -> {
                val registry = this.f1 as e1.i_2
                val codecName = this.f2 as e1.h_2
                registry.b(codecName)
                Unit
            }
            3 -> {
                val f = this.f1 as () -> Any?
                val f1 = this.f2 as (() -> Boolean)?
                val image = p as s1.g_2

                f.invoke()
                // A null predicate means the image is always closed; otherwise the predicate
                // decides. Closing comes after f, so f still has the image open.
                if (f1 == null || f1.invoke()) {
                    image.close()
                }
                Unit
            }
            4 -> {
                val holder = this.f1 as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
                val item = this.f2 as c1.f_2
                (holder.B as m2.e).l(item)
                Unit
            }
            5 -> {
                val dimensionsAsState = this.f1 as v4_2
                val fail = this.f2 as c1.l0
                val size = (p as c1.n_2).a
                // Sign of the translation: -1 when f0 is set, 1 otherwise.
                val position = if (fail.f0) -1f else 1f
                val translation = c3.b_2.i(position, size)
                val primaryAxis = fail.b0
                // The packed value holds two floats; pick the half for the main axis.
                val value = java.lang.Float.intBitsToFloat(
                    (if (primaryAxis == c1.e1_2.Vertical) translation and 0xffffffffL else translation shr 32).toInt()
                )
                // With a == 0 the raw value goes straight to w4_2; otherwise it is converted
                // through offset.e and written with the second state reset to 0.
                when (dimensionsAsState.a) {
                    0 -> (dimensionsAsState.b as w4_2).b(value)
                    else -> {
                        val offset = dimensionsAsState.b as h2.n_2
                        val converted = offset.e(value)
                        val state = offset.n.a
                        state.j.i(converted)
                        state.k.i(0f)
                    }
                }
                Unit
            }
            6 -> {
                val fail = this.f1 as c1.c2
                val test = this.f2 as c1.e2
                val size = (p as c1.n_2).a
                // The third argument is 1 for Horizontal and 2 for any other axis.
                val offset = if (test.d == c1.e1_2.Horizontal) {
                    c3.b_2.a(size, 0.0f, 1)
                } else {
                    c3.b_2.a(size, 0.0f, 2)
                }
                fail.a(1, offset)
                Unit
            }
            7 -> {
                val fractional = this.f1 as c1.u2_2
                val node = this.f2 as (Float) -> Any?
                val shadowColor = fractional.e
                fractional.e = 0f
                node.invoke(shadowColor)
                Unit
            }
            8 -> {
                val motionDuration = this.f1 as g1.m0
                val placeable = this.f2 as t3.x0_2
                val scope = p as t3.w0_2

                // T picks placement through i or g; both use P and Q converted by scope.d0.
                when (motionDuration.T) {
                    true -> with(scope) { placeable.placeRelative(scope.d0(motionDuration.P), scope.d0(motionDuration.Q)) }
                    false -> with(scope) { placeable.place(scope.d0(motionDuration.P), scope.d0(motionDuration.Q)) }
                }
                Unit
            }
            9 -> {
                val r = this.f1 as g1.c1_2
                val view = this.f2 as View
                val listener = r.t

                // Only the first user attaches the insets listener to the view.
                if (r.s == 0) {
                    w5.b0_2.j(view, listener)
                    // Insets can only be requested on a view that is attached; a detached view is
                    // covered by the attach listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    w5.j0_2.o(view, listener)
                }
                // The count grows on every call, so the listener is attached only on the change
                // from 0 to 1.
                r.s++
                g1.b1_2(r, 0, view)
            }
            10 -> {
                val core = this.f1 as NativeAdView
                val context = this.f2 as () -> Any?

                core.findViewById<MaterialButton>(R.id.btnAdRemoveAds)!!.let { button ->
                    button.setOnClickListener(bh.a_2(9, context))
                    f0.b_2(4, button)
                }
            }
            11 -> {
                val map = this.f1 as i9.w_2
                val block = (this.f2 as i9.c0_2).b
                val measureScope = p as i9.f0_2

                val animations = measureScope.a
                // Both counters are reset to 0 on every call, before the graph check.
                animations.a = 0
                animations.b = 0

                if (map is i9.y_2) {
                    // Pop up to the start destination unless the current parent is in this graph.
                    val iterator = com.bumptech.glide.d.v(map).iterator()
                    var found = false
                    while (iterator.hasNext()) {
                        val next = iterator.next() as i9.w_2
                        // If block.f() is null, nothing matches, so the pop target is always set.
                        if (next == block.f()?.D) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        // Sets the pop target and marks d; both are left unchanged when the
                        // current parent is in this graph.
                        measureScope.c = y3.i(block.g()).C.B
                        measureScope.d = true
                    }
                }
                Unit
            }
            12 -> {
                val fail = this.f1 as id.a_2
                val keyEvent = this.f2 as (Boolean) -> Any?
                val keyEvent2 = p as Boolean

                // E is updated before the Boolean is forwarded, so keyEvent runs after the new
                // status is stored.
                val status = fail.a()
                fail.E.setValue(status)
                keyEvent.invoke(keyEvent2)
                Unit
            }
            13 -> {
                val scope = this.f1 as id.a_2
                val coroutineScope = this.f2 as f0.h_2

                // F is stored before f0.b_2 is called with the same scope.
                scope.F = coroutineScope
                f0.b_2(5, scope)
            }
            14 -> {
                val fail = this.f1 as androidx.lifecycle.Lifecycle
                val media = this.f2 as androidx.lifecycle.r_2

                fail.a(media)
                g1.b1_2(fail, 1, media)
            }
            15 -> {
                (this.f1 as (ExoPlayer) -> Any?)(this.f2 as ExoPlayer)
                Unit
            }
            16 -> {
                val token = this.f1 as e9.t_2
                val obj = this.f2 as ne0
                // Each span gets one pair, numbered from mapping.a, and its slice starts where the
                // previous one ended. For example, mapping.a = 3 and span lengths 2 and 4 give
                // index 3 with obj.b(0, 2) and index 4 with obj.b(2, 4).
                val mapping = token.h(p as Int)
                var index = mapping.a
                val spans = mapping.b
                val list = ArrayList<Any?>(spans.size)
                var offset = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as j1.b_2).a.toInt()
                    list.add(Pair(index, u4.a_2(obj.b(offset, span))))
                    index++
                    offset += span
                }
                list
            }
            17 -> {
                val result = this.f1 as ne0
                val dataBufferRef = this.f2 as j1.k_2

                val mapper = p as Int
                val div = result.F as e9.t_2
                val ce = div.l(mapper)

                dataBufferRef.T(mapper, result.b(0, ce), 0, ce, dataBufferRef.F)
            }
            18 -> {
                val container = this.f1 as v2_2
                val context = this.f2 as j9.i_2

                g1.b1_2(container, 5, context)
            }
            19 -> {
                val history = this.f1 as i9.c0_2
                val owner = this.f2 as androidx.lifecycle.t_2

                val bb = history.b
                val observer = bb.r

                // Re-registering only on a new owner keeps the observer from being added twice; it
                // is first removed from the previous owner, if any.
                if (owner != bb.n) {
                    bb.n?.i()?.j(observer)
                    bb.n = owner
                    owner.i().a(observer)
                }
                j9.x_2()
            }
            20 -> {
                val downloaded = this.f1 as o9.b_2
                val callback = this.f2 as (Int) -> Any?

                val value = (downloaded.c.value as n9.r_2).indexOf(p as DownloadedMedia)
                callback.invoke(value)
                Unit
            }
            21 -> {
                val persistence = this.f1 as k1.w0_2
                val cmd = this.f2
                persistence.D.i(cmd)
                g1.b1_2(persistence, 6, cmd)
            }
            22 -> {
                val registry = this.f1 as t2.f_2
                val obj = this.f2 as t2.c_2
                k1.w0_2(registry, p as Map<Any?, Any?>, obj)
            }
            23 -> {
                val state = this.f1 as k2.z_2
                val listener = this.f2 as v0.h0_2?
                state.A(p)
                listener?.a(p)
                Unit
            }
            24 -> {
                val bb = this.f1 as k2.a2_2
                val child = this.f2 as Throwable?
                val cause = p as Throwable?
                synchronized(bb.b) {
                    // The two throwables are combined only when both exist and cause is not a
                    // cancellation; a cancellation cause is dropped.
                    if (child != null && cause != null && cause !is CancellationException) {
                        d5_2.o(child, cause)
                    }
                    bb.d = child
                    // d and the ShutDown state are changed under the same bb.b lock, so no other
                    // holder of that lock sees one without the other.
                    bb.t.n(null, k2.x1_2.ShutDown)
                }
                Unit
            }
            25 -> {
                val resolver = this.f1 as k4.m_2
                val request = this.f2 as k4.b0_2
                val onAsyncCompletion = p as (Any?) -> Any?
                val adapter = resolver.d
                val scope = resolver.a
                val cache = resolver.f
                val fontFamily = request.a
                var result: Any?
                if (fontFamily is k4.o_2) {
                    var fonts: List<*> = fontFamily.D
                    val weight = request.b
                    val style = request.c
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as l4.b_2).c == weight && font.style.value == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        // No exact match: keep the fonts of the same style, then pick the closest weight.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as l4.b_2).style.value == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.B
                        // Weights below k4.u_2.C, above k4.u_2.D and in between each use a
                        // different preference order, but every branch ends with all fonts whose
                        // weight equals the chosen one.
                        if (weight.a(k4.u_2.C) < 0) {
                            // Lighter weights prefer the nearest lighter font.
                            var below: k4.u_2? = null
                            var above: k4.u_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as l4.b_2).c
                                val candidateWeight = candidate.B
                                if (candidateWeight < target) {
                                    if (below == null || candidateWeight > below.B) {
                                        below = candidate
                                    }
                                } else {
                                    // The earlier test failed, so candidateWeight is at least
                                    // target; this case means an exact weight, which ends the
                                    // search at once.
                                    if (candidateWeight <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateWeight < above.B) {
                                        above = candidate
                                    }
                                }
                            }
                            // With no lighter font the nearest heavier one is used. For example,
                            // target 200 and fonts at 300 and 900 gives below = null and above =
                            // 300, so 300 wins.
                            if (below == null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as l4.b_2).c == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val limit = k4.u_2.D
                            if (weight.a(limit) > 0) {
                                // Heavier weights prefer the nearest heavier font.
                                var below: k4.u_2? = null
                                var above: k4.u_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as l4.b_2).c
                                    val candidateWeight = candidate.B
                                    if (candidateWeight < target) {
                                        if (below == null || candidateWeight > below.B) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateWeight < above.B) {
                                            above = candidate
                                        }
                                    }
                                }
                                // Here the nearest heavier font wins when one exists, else the
                                // nearest lighter. For example, target 700 with fonts at 300 and
                                // 900 picks 900.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as l4.b_2).c == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Middle weights look up to the limit first, then above it.
                                var below: k4.u_2? = null
                                var above: k4.u_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as l4.b_2).c
                                    // The first middle pass only considers fonts no heavier than
                                    // the limit.
                                    if (candidate.B <= limit.B) {
                                        val candidateWeight = candidate.B
                                        if (candidateWeight < target) {
                                            if (below == null || candidateWeight > below.B) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateWeight < above.B) {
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
                                    if ((font as l4.b_2).c == below) {
                                        matched.add(font)
                                    }
                                }
                                // Nothing at or below the limit matched, so a second pass
                                // considers fonts from the limit upward.
                                if (matched.isEmpty()) {
                                    val minimum: k4.u_2? = k4.u_2.D
                                    var lower: k4.u_2? = null
                                    var higher: k4.u_2? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as l4.b_2).c
                                        if (minimum == null || candidate.B >= minimum.B) {
                                            val candidateWeight = candidate.B
                                            if (candidateWeight < target) {
                                                if (lower == null || candidateWeight > lower.B) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= target) {
                                                    lower = candidate
                                                    higher = lower
                                                    break
                                                }
                                                if (higher == null || candidateWeight < higher.B) {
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
                                        if ((font as l4.b_2).c == lower) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cacheStore = adapter.a
                    val count = matched.size
                    var i = 0
                    var pending: MutableList<l4.b_2>? = null
                    // Use the first cached font; fonts not yet cached are loaded asynchronously.
                    while (true) {
                        val loaded: Pair<List<l4.b_2>?, Any?>
                        if (i < count) {
                            val font = matched[i] as l4.b_2
                            val key = k4.g_2(font)
                            // The lookup holds the cacheStore.E lock and checks the lq1 store
                            // first, then the v0.g0_2 store.
                            val cached: k4.f_2? = synchronized(cacheStore.E as sl.c_2) {
                                (cacheStore.C as lq1).h(key) as k4.f_2?
                                    ?: (cacheStore.D as v0.g0_2).g(key) as k4.f_2?
                            }
                            // Fonts not found in either store are collected for loading and the
                            // scan moves on, so one cached font later in the list can still end
                            // the loop.
                            if (cached == null) {
                                if (pending == null) {
                                    pending = android.support.v4.media.session.a_2.G(font)
                                } else {
                                    pending.add(font)
                                }
                                i++
                                continue
                            }
                            val typeface = cached.a
                            // A cached entry without a typeface is skipped and not queued for
                            // loading.
                            if (typeface == null) {
                                i++
                                continue
                            }
                            loaded = Pair(pending, d7.b_2.y(request.d, typeface, font, request.b, request.c))
                        } else {
                            // After every matched font is scanned without a usable typeface, the
                            // value comes from cache.invoke(request).
                            loaded = Pair(pending, cache.invoke(request))
                        }
                        val remaining = loaded.first
                        val value = loaded.second
                        // With nothing pending the result is complete at once; otherwise the
                        // pending fonts are loaded through k4.e and the caller gets k4.c0_2
                        // wrapping that state.
                        if (remaining == null) {
                            result = k4.d0_2(value, true)
                            break
                        }
                        val asyncState = k4.e(remaining, value, request, adapter.a, onAsyncCompletion, scope)
                        tn.w_2.v(adapter.b, null, tn.v_2.UNDISPATCHED, l0(asyncState, null, 12), 1)
                        result = k4.c0_2(asyncState)
                        break
                    }
                } else {
                    result = null
                }
                // Reached both for non-k4.o_2 families and when the list loop set no result.
                if (result == null) {
                    val loader = resolver.e.B as k4.z_2
                    val family = request.a
                    val style = request.c
                    val weight = request.b
                    // A null family or a k4.i_2 uses loader.e, a k4.w_2 uses loader.k; any other
                    // family type throws below.
                    val fallback: k4.d0_2? = when {
                        family == null || family is k4.i_2 -> k4.d0_2(loader.e(weight, style), true)
                        family is k4.w_2 -> k4.d0_2(loader.k(family, weight, style), true)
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
                val cache = this.f1 as k2.d1_2
                val request = this.f2 as k4.b0_2
                val loadResult = p as k4.e0_2

                synchronized(cache.C as sl.c_2) {
                    when {
                        // Only results for which a() holds are stored with l; all others go
                        // through m, under the cache.C lock.
                        loadResult.a() -> (cache.D as lq1).l(request, loadResult)
                        else -> (cache.D as lq1).m(request)
                    }
                }
                Unit
            }
            27 -> {
                val state: v2_2 = this.f1 as k2.c1_2
                val children = this.f2 as ArrayList<*>
                val scope = p as t3.w0_2

                val placement = a2.v0_2(children, 1)
                // B is true only while placement runs and is reset right after.
                scope.B = true
                placement.invoke(scope)
                scope.B = false
                state.value
                Unit
            }
            28 -> {
                val showMediaInFullScreen = this.f1 as (Uri, Boolean) -> Any?
                val activity = this.f2 as o.d1_2
                val showMedia = p as Uri

                showMediaInFullScreen.invoke(showMedia, activity.a)
                Unit
            }
            else -> {
                // Every id not handled above, including 29, ends up here.
                val context = this.f1 as Context
                val viewData = this.f2 as o.d1_2
                val arg = p as Uri

                val promoText = context.getString(
                    R.string.all_text_promotional_text_for_sharing_image_video,
                )
                // When viewData.a is true only the stream is shared, without the promotional text.
                val skipPromoText: Boolean = viewData.a
                val intent: Intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra(
                    "android.intent.extra.STREAM",
                    arg,
                )

                when {
                    skipPromoText -> true
                    else -> {
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            promoText,
                        )
                    }

                }
                intent.type = "image/*"
                // The chooser lets the user pick the target app each time instead of sending to a
                // default.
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
