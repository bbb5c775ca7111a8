@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.k
import j2.C
import k2.s1_2
import k2.K
import k2.S
import k2.T
import k2.V
import k2.Z
import k2.f
import k2.g0
import k2.h
import k2.j0
import k2.k
import k2.l
import k2.p

class DownloadVideoContent(
    val state: HomeState,
    val mode: Int,
    val onRetry: (Any?) -> Any?,
    val context: Context,
    val size: Int,
    val player: cb.g_2,
    val onShare: (Any?) -> Any?,
    val onRemove: (Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as x0.q
        val composer = p2 as k2.t_2
        p3 as Int
        val empty = k2.n_2.a
        // Content is only shown once the download has succeeded
        if (state.downloadState is DownloadState.Success<*>) {
            composer.V(277640007)
            // The retry effect runs only when mode is 1 or less, or exactly 4. Every other mode
            // opens an empty group so the close below stays paired.
            if (mode > 1 && mode != 4) {
                composer.V(256023614)
            } else {
                composer.V(277754862)
                val retryChanged = composer.f(onRetry)
                var retryEffect = composer.K()
                // The stored effect is reused across recompositions and rebuilt only when onRetry
                // changes or nothing is stored yet.
                if (retryChanged || retryEffect === empty) {
                    retryEffect = RetryEffect(onRetry, null, 1)
                    composer.g0(retryEffect)
                }
                k2.b_2.e(retryEffect as (Any?, Any?) -> Any?, Unit, composer)
            }
            composer.p(false)
            // The context effect is added only for mode 8 and above, independently of the retry
            // check.
            if (mode >= 8) {
                composer.V(278166232)
                val contextChanged = composer.h(context)
                var contextEffect = composer.K()
                if (contextChanged || contextEffect === empty) {
                    contextEffect = ContextEffect(context, null, 0)
                    composer.g0(contextEffect)
                }
                k2.b_2.e(contextEffect as (Any?, Any?) -> Any?, Unit, composer)
            } else {
                composer.V(256023614)
            }
            composer.p(false)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
            val modifier = androidx.compose.foundation.layout.c_2.l(fillMaxSize)
            val alignment = w2.c_2.O
            val columnMeasurePolicy = g1.q.a(g1.i_2.c, alignment, composer, 48)
            val hashCode = composer.T.hashCode()

            val localMap: s1_2 = composer.l()
            val modifierLocalComposed = w2.a_2.c(composer, modifier)

            val nodeConstructor = v3.i_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.j0()
            }
            k2.b_2.w(v3.i_2.e, columnMeasurePolicy, composer)
            k2.b_2.w(v3.i_2.d, localMap, composer)
            val setCompositeKeyHash = v3.i_2.f
            if (composer.S || composer.K() != hashCode) {
                hk.a_2.q(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            k2.b_2.w(v3.i_2.c, modifierLocalComposed, composer)
            val companion = w2.m_2.B
            g1.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 32))
            val set = j2.b_2.C
            // A size of 0 builds on fillMaxSize. Any other value starts from companion sized with
            // b0.a_2.a.
            val contentSize = if (size == 0) androidx.compose.foundation.layout.c_2.b(
                fillMaxSize,
                120
            ) else androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.k(companion, b0.a_2.a),
                120
            )
            // The Success check above makes the first cast hold. The payload must be a
            // MediaStoreVideo, or the cast throws ClassCastException.
            val data = (state.downloadState as DownloadState.Success<*>).data as MediaStoreVideo
            // Unlike `||`, `or` evaluates both change checks every time, so neither call is
            // skipped when onRemove has changed.
            val removeChanged = composer.f(onRemove) or composer.h(state)
            var removeCallback = composer.K()
            if (removeChanged || removeCallback === empty) {
                removeCallback = a1.z_2(onRemove, 28, state)
                composer.g0(removeCallback)
            }
            val retryCallbackChanged = composer.f(onRetry)
            var retryCallback = composer.K()
            if (retryCallbackChanged || retryCallback === empty) {
                retryCallback = a0.e(onRetry, 9)
                composer.g0(retryCallback)
            }
            DownloadedVideoCardKt.DownloadedVideoCard(
                contentSize,
                data,
                player,
                onShare,
                removeCallback as (Any?) -> Any?,
                retryCallback as (Any?) -> Any?,
                composer,
                0
            )
            composer.p(true)
        } else {
            composer.V(256023614)
        }
        // Closes the group opened by either branch of the Success check.
        composer.p(false)
        return Unit
    }

}
