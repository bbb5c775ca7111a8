/*
 * Shows a card for the downloaded video once the home state's video download has succeeded, and
 * otherwise emits only an empty group. The class is a three-argument function. Its invoke is
 * called with an animated-visibility scope, the composer and an Int, and it reads its inputs from
 * the constructor fields. Before the layout, it may launch up to two remembered effects, chosen by
 * launchCount. Both branches of the outer check open one replace group that the final line closes.
 * Callbacks handed to the card are cached in composer slots and rebuilt only when their inputs
 * change.
 */
package app.download

import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.dimens.MaxContentWidth
import coil.ImageLoader
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import g1.Spacers
import g1.Columns
import v3.ComposeUiNodes

/**
 * The fields are fixed per instance, so new callback or state values reach the cached slots only
 * through the change checks in invoke.
 */
class DownloadVideoContent(
    val state: HomeState,
    val launchCount: Int,
    val onEvent: (Any?) -> Any?,
    val context: Context,
    val widthClass: Int,
    val imageLoader: ImageLoader,
    val onPlayVideoClick: (Any?) -> Any?,
    val onShareMedia: (Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Passing an argument of another type makes these casts throw ClassCastException.
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        p3 as Int
        // Composer.Empty marks a slot that has never been written, and each cached value below is
        // compared with it by identity.
        val empty = Composer.Empty
        // Content is only shown once the download has succeeded
        if (state.videoDownloadState is DownloadState.Success<*>) {
            composer.startReplaceGroup(277640007)
            // The rating effect runs only when launchCount is 1 or less, or exactly 4. Every other count
            // opens an empty group so the close below stays paired.
            if (launchCount > 1 && launchCount != 4) {
                composer.startReplaceGroup(256023614)
            } else {
                composer.startReplaceGroup(277754862)
                val ratingChanged = composer.changed(onEvent)
                var ratingEffect = composer.rememberedValue()
                // The stored effect is reused across recompositions and rebuilt only when onEvent
                // changes or nothing is stored yet.
                if (ratingChanged || ratingEffect === empty) {
                    ratingEffect = BottomSheetShownSuspend(onEvent, null, 1)
                    composer.updateRememberedValue(ratingEffect)
                }
                ComposeRuntime.launchedEffect(ratingEffect as (Any?, Any?) -> Any?, Unit, composer)
            }
            composer.endReplaceGroup()
            // The review effect is added only for launchCount 8 and above, independently of the rating
            // check.
            if (launchCount >= 8) {
                // For example, launchCount 4 gets only the rating effect, 8 or 9 only the review
                // effect, 1 only the rating effect, and 2 neither.
                composer.startReplaceGroup(278166232)
                val contextChanged = composer.changedInstance(context)
                var reviewEffect = composer.rememberedValue()
                if (contextChanged || reviewEffect === empty) {
                    // Rebuilt when the context instance changes or the slot is still empty.
                    reviewEffect = InitMeasurementSuspend(context, null, 0)
                    composer.updateRememberedValue(reviewEffect)
                }
                ComposeRuntime.launchedEffect(reviewEffect as (Any?, Any?) -> Any?, Unit, composer)
            } else {
                composer.startReplaceGroup(256023614)
            }
            composer.endReplaceGroup()
            val fillMaxWidth = Modifier.fillMaxWidth()
            val modifier = fillMaxWidth.wrapContentHeight(Alignment.CenterVertically)
            val alignment = Alignment.CenterHorizontally
            // Lays children out from the top, each centred horizontally within the full-width
            // column.
            val columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
            // Compared with the stored slot below, so the node's key hash is written only on
            // insertion or when it differs.
            val hashCode = composer.compoundKeyHash.hashCode()

            val localMap = composer.currentCompositionLocalMap
            val modifierLocalComposed = composer.materialize(modifier)

            val nodeConstructor = ComposeUiNodes.Constructor
            // Opens the column's layout node, closed by endNode near the end. A first composition
            // creates the node, while later passes reuse the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals and materialized modifier are applied to the
            // node opened above.
            ComposeRuntime.updaterSet(ComposeUiNodes.SetMeasurePolicy, columnMeasurePolicy, composer)
            ComposeRuntime.updaterSet(ComposeUiNodes.SetResolvedCompositionLocals, localMap, composer)
            val setCompositeKeyHash = ComposeUiNodes.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                CompositeKeyHashes.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            ComposeRuntime.updaterSet(ComposeUiNodes.SetModifier, modifierLocalComposed, composer)
            val companion = Modifier
            // Adds 32.dp of vertical space above the card.
            Spacers.spacer(composer, companion.height(32.dp))
            // A widthClass of 0 builds on fillMaxWidth. Any other value starts from companion sized with
            // MaxContentWidth.
            val contentSize = if (widthClass == 0) fillMaxWidth.height(
                120.dp
            ) else companion.width(
                MaxContentWidth
            ).height(120.dp)
            // The Success check at the top allows this cast. The data itself must be a
            // MediaStoreVideo, or the cast throws.
            val data = (state.videoDownloadState as DownloadState.Success<*>).data as MediaStoreVideo
            // Unlike `||`, `or` evaluates both change checks every time, so neither call is
            // skipped when onShareMedia has changed.
            val shareChanged = composer.changed(onShareMedia) or composer.changedInstance(state)
            var shareCallback = composer.rememberedValue()
            if (shareChanged || shareCallback === empty) {
                // Rebuilt whenever onShareMedia or the state instance changes, so the callback
                // captures the current state.
                shareCallback = app.coroutines.LambdaDispatcher(onShareMedia, 28, state)
                composer.updateRememberedValue(shareCallback)
            }
            val logEventCallbackChanged = composer.changed(onEvent)
            var logEventCallback = composer.rememberedValue()
            if (logEventCallbackChanged || logEventCallback === empty) {
                // Cached like the share callback, but keyed only on onEvent.
                logEventCallback = app.callbacks.EventCallback(onEvent, 9)
                composer.updateRememberedValue(logEventCallback)
            }
            DownloadedVideoCardKt.DownloadedVideoCard(
                contentSize,
                data,
                imageLoader,
                onPlayVideoClick,
                shareCallback as (Any?) -> Any?,
                logEventCallback as (Any?) -> Any?,
                composer,
                0
            )
            // Closes the column node before the outer replace group ends, keeping node and group
            // nesting in order.
            composer.endNode()
        } else {
            composer.startReplaceGroup(256023614)
        }
        composer.endReplaceGroup()
        return Unit
    }

}
