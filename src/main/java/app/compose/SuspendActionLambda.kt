package app.compose

import android.os.Build
import android.view.View
import w3.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.ads.hf1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs
import io.C
import io.R
import io.S
import io.a
import io.c
import io.e
import io.n
import io.o
import io.s
import ko.P
import p3.D
import u4.S
import v3.Y
import x4.B
import x4.b
import y0.c

class SuspendActionLambda(
    val receiverHolder: Any?,
    val velocity: Long,
    val dispatchToken: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always selects token 3, where velocity is used as a delay in milliseconds.
     */
    constructor(velocity: Long, handler: p3.i0_2) : this(handler, velocity, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (dispatchToken) {
            0 -> {
                val creatureCapStatusPanelContent = receiverHolder as y0.c_2
                creatureCapStatusPanelContent.c(c3.b_2(velocity), OffsetAnimations.animationSpec)
            }
            1 -> {
                val arenaTabLayerContent = receiverHolder as io.i1_2
                if (arenaTabLayerContent.R.n()) {
                    (v3.f_2.i(arenaTabLayerContent.S.C as io.i1_2, AndroidCompositionLocals_androidKt.f) as View)
                        .performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 13 else 6)
                    arenaTabLayerContent.R.a()
                } else {
                    val scrollState = arenaTabLayerContent.R
                    val density = v3.f_2.v(arenaTabLayerContent).Y
                    val l = velocity
                    // abs(v) <= Float.MAX_VALUE is false for NaN and both infinities, so either
                    // such component throws here.
                    if (!(abs(u4.q.b(l)) <= Float.MAX_VALUE) || !(abs(u4.q.c(l)) <= Float.MAX_VALUE)) {
                        throw IllegalStateException(hf1.l("Invalid velocity = ", u4.q.g(l)))
                    }
                    // A null result from e() throws instead of starting the c call.
                    val anchors = scrollState.e() ?: throw IllegalStateException("called too early?")
                    scrollState.c(scrollState.s, a1.p1_2.Default, io.b0_2(anchors, l, density, scrollState, null))
                }
            }
            2 -> {
                val arenaEmptyState = receiverHolder as ko.h_2
                val scrollable = arenaEmptyState.P
                val density = v3.f_2.v(arenaEmptyState).Y
                val l = velocity
                // Convert both packed float components through the density, then pack them again
                val x = density.S(Float.fromBits((l shr 32).toInt()))
                val y = density.S(Float.fromBits((l and 0xffffffffL).toInt()))
                // The mask on y drops the sign extension of toLong: -1f has bits 0xBF800000, which
                // unmasked becomes 0xFFFFFFFFBF800000 and would overwrite x in the high half.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val spec = y0.x0_2()
                (scrollable as io.k0_2).o(lo.d(packed, ko.k0_2.a), spec)
            }
            3 -> {
                val elapsedTimeMs = velocity
                // The two delays add up to elapsedTimeMs when it is at least 8; below 8 the first
                // delay is non-positive and returns at once, so the wait is 8 ms.
                delay(elapsedTimeMs - 8L)
                delay(8L)
                val currentElapsedTimeInfo = receiverHolder as p3.i0_2
                // When D is null nothing is resumed; otherwise it receives a failure carrying
                // p3.n_2(elapsedTimeMs).
                currentElapsedTimeInfo.D?.resumeWith(Result.failure(p3.n_2(elapsedTimeMs)))
            }
            else -> {
                val effectiveVisibility = receiverHolder as x4.i_2
                effectiveVisibility.B.b(velocity)
            }
        }
    }
}
