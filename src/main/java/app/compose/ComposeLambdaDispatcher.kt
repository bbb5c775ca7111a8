@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import g4.a
import g4.c
import g4.d
import g4.e
import g4.f
import k2.K
import k2.N
import k2.Q
import k2.V
import k2.d
import k2.e
import k2.f
import k2.g0
import k2.h
import k2.j
import k2.p
import k4.G
import k4.a
import k4.b
import p1.a
import p1.b
import p1.c
import p1.d
import p1.e
import p1.f
import s1.c
import u1.a
import u1.b

/**
 * Several composable lambdas merged into one class; [dispatchToken] picks the body.
 */
class ComposeLambdaDispatcher(
    val dispatchToken: Int,
    val receiverHolder: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each token expects its own state and receiverHolder types; composer must be a k2.t_2 and
     * changed a Number, or a cast throws ClassCastException.
     */
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? {
        val iconRenderer = u1.p_2.a
        val ComposerEmpty = k2.n_2.a
        val composer0 = composer as k2.t_2
        val zero = 0
        val changedFlags = (changed as Number).toInt()
        return when (dispatchToken) {
            0 -> {
                val modifier = state as w2.p_2
                val anchor = receiverHolder as OffsetAnchor

                composer0.V(1980580247)
                val density = composer0.j(w3.h1_2.h) as u4.c_2

                var offsetState = composer0.K()
                // The offset state is created only while the slot still holds ComposerEmpty, so
                // later calls reuse the same k2.c1_2, which starts from u4.l_2(0L).
                if (offsetState === ComposerEmpty) {
                    offsetState = k2.b_2.s(u4.l_2(0L))
                    composer0.g0(offsetState)
                }
                val mutableOffsetState = offsetState as k2.c1_2

                val keyValue = composer0.h(anchor)
                var payloadLambda = composer0.K()
                // Rebuilt when the anchor check reports a change or the slot is still empty;
                // otherwise the earlier a1.s_2 is reused.
                if (keyValue || payloadLambda === ComposerEmpty) {
                    payloadLambda = selectionMagnifierCenter(anchor, mutableOffsetState)
                    composer0.g0(payloadLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val captured = payloadLambda as () -> Any?

                val offsetValue = composer0.f(density)
                var restartHook = composer0.K()
                // Keyed on density only; the same mutableOffsetState is captured either way.
                if (offsetValue || restartHook === ComposerEmpty) {
                    restartHook = ScopeContentFactory(density, mutableOffsetState, zero)
                    composer0.g0(restartHook)
                }
                @Suppress("UNCHECKED_CAST")
                val restartCallback = restartHook as (Any?) -> Any?

                val positioned = OffsetAnimations.converter
                val parent = w2.a_2.a(modifier, a1.i1_2(captured, 1, restartCallback))
                // Branches 0 to 3 each open with V and close with p(false) before returning; keep
                // the pair balanced on every path.
                composer0.p(false)
                parent
            }
            1 -> {
                val modifier2 = state as w2.p_2

                composer0.V(-1608161351)

                @Suppress("UNCHECKED_CAST")
                val damp = receiverHolder as (Any?) -> Any?
                val resetOnVisibilityChange = composer0.f(damp)
                var callback = composer0.K()
                if (resetOnVisibilityChange || callback === ComposerEmpty) {
                    callback = g1.u_2(damp)
                    composer0.g0(callback)
                }
                val invalidated = callback as g1.u_2

                composer0.p(false)
                invalidated
            }
            2 -> {
                val modifier = state as w2.p_2

                composer0.V(-1415685722)
                val insets = receiverHolder as g1.a1_2
                val inputspayload = composer0.f(insets)
                var payloadLambda = composer0.K()
                if (inputspayload || payloadLambda === ComposerEmpty) {
                    payloadLambda = g1.f0_2(insets)
                    composer0.g0(payloadLambda)
                }
                val captured = payloadLambda as g1.f0_2

                composer0.p(false)
                captured
            }
            3 -> {
                val modifier2 = state as w2.p_2

                composer0.V(1582736677)

                val density = composer0.j(w3.h1_2.h) as u4.c_2
                val fontFamilyResolver = composer0.j(w3.h1_2.k) as k4.k_2
                val layoutDirection = composer0.j(w3.h1_2.n) as u4.m_2

                val holder = receiverHolder as g4.l0

                // Uses the non-short-circuit or so both key calls run every time; with || a true
                // first result would skip the d call.
                val keys = composer0.f(holder) or composer0.d(layoutDirection.ordinal)
                var change = composer0.K()
                if (keys || change === ComposerEmpty) {
                    change = g4.c0_2.h(holder, layoutDirection)
                    composer0.g0(change)
                }
                val resolved = change as g4.l0

                // Same non-short-circuit or as above, so f runs for both keys.
                val keys2 = composer0.f(fontFamilyResolver) or composer0.f(resolved)
                var typeface = composer0.K()
                if (keys2 || typeface === ComposerEmpty) {
                    val paragraph = resolved.a
                    // Null fields fall back to k4.u_2.G, 0 and 65535 respectively.
                    typeface = (fontFamilyResolver as k4.m_2).b(
                        paragraph.f,
                        paragraph.c ?: k4.u_2.G,
                        paragraph.d?.a ?: 0,
                        paragraph.e?.a ?: 65535,
                    )
                    composer0.g0(typeface)
                }
                val facenodetype = typeface as k2.v2_2

                var sizeHolder = composer0.K()
                // Built only while the slot holds ComposerEmpty; afterwards only its fields
                // change, so the object later handed to bo.b_2 stays the same instance.
                if (sizeHolder === ComposerEmpty) {
                    val initialTypeface = facenodetype.value
                    val newHolder = p1.g1_2(layoutDirection, density, fontFamilyResolver, holder, initialTypeface)
                    sizeHolder = newHolder
                    newHolder.a = layoutDirection
                    newHolder.b = density
                    newHolder.c = fontFamilyResolver
                    newHolder.d = holder
                    newHolder.e = initialTypeface
                    newHolder.f = p1.w0_2.b(holder, density, fontFamilyResolver)
                    composer0.g0(sizeHolder)
                }
                val layoutHolder = sizeHolder as p1.g1_2

                // Refresh the cached measurement whenever any input differs
                val typefaceValue = facenodetype.value
                // Any one of the five inputs differing refreshes all fields together and
                // recomputes f from resolved, not from holder.
                if (layoutDirection != layoutHolder.a || density != layoutHolder.b || fontFamilyResolver != layoutHolder.c || resolved != layoutHolder.d || typefaceValue != layoutHolder.e) {
                    layoutHolder.a = layoutDirection
                    layoutHolder.b = density
                    layoutHolder.c = fontFamilyResolver
                    layoutHolder.d = resolved
                    layoutHolder.e = typefaceValue
                    layoutHolder.f = p1.w0_2.b(resolved, density, fontFamilyResolver)
                }

                val holderChanged = composer0.h(layoutHolder)
                var measurePolicy = composer0.K()
                if (holderChanged || measurePolicy === ComposerEmpty) {
                    measurePolicy = bo.b_2(7, layoutHolder)
                    composer0.g0(measurePolicy)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutMeasure = measurePolicy as (Any?, Any?, Any?) -> Any?

                val sized = androidx.compose.ui.layout.a_2.b(w2.m_2.B, layoutMeasure)

                composer0.p(false)
                sized
            }
            4 -> {
                val color = (state as androidx.compose.ui.graphics.Color).value.toLong()
                var flags = changedFlags
                // If the bits under mask 6 are clear, they are filled from e(color): 4 when it
                // returns true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer0.e(color)) 4 else 2
                }
                // With flags 18 (0b10010) the second argument is false; with flags 2, 2 and 0x13
                // is 2, so it is true.
                if (composer0.N(flags and 1, (flags and 0x13) != 18)) {
                    // Moves the flag bits up three places and masks to 0x70: flags 4 becomes 32,
                    // flags 6 becomes 48.
                    u1.l_2.b((receiverHolder as s1.d).c, color, composer0, flags shl 3 and 0x70)
                } else {
                    composer0.Q()
                }
                Unit
            }
            5 -> {
                (state as androidx.compose.ui.graphics.Color).value.toLong()
                // Tests mask 0x11 against 16 on changedFlags as passed, without the mask-6 fill
                // used by token 4.
                if (composer0.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    iconRenderer.a(receiverHolder as Drawable, composer0, 48)
                } else {
                    composer0.Q()
                }
                Unit
            }
            else -> {
                (state as androidx.compose.ui.graphics.Color).value.toLong()
                if (composer0.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    iconRenderer.b((receiverHolder as RemoteAction).icon, composer0, 48)
                } else {
                    composer0.Q()
                }
                Unit
            }
        }
    }
}
