package io

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import me.saket.telephoto.zoomable.ZoomableImageState
import runtime.privateField

/** Its subSamplingState (private delegate: by reflection). */
@Suppress("UNCHECKED_CAST")
val ZoomableImageState.d: MutableState<Any?> get() = privateField("subSamplingState\$delegate") as MutableState<Any?>

/**
 * The effects' onDispose results: kind 1 is ZoomableImage's (subSamplingState back to null), built
 * by its own constructor. Kind 0 is newer telephoto's (placeholderBoundsProvider back to null, kind
 * 12 of app/draw/DispatchLambda.kt): 0.7.1 has no such provider (see ko.placeholderBoundsProvider), so the content
 * location the placeholder lent its zoomable state goes back to the state's initial one
 * (SameAsLayoutBounds), unless the image has set its own since.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun u0_2(state: ZoomableImageState, kind: Int): DisposableEffectResult {
    if (kind == 0) {
        val location = (state.zoomableState as me.saket.telephoto.zoomable.RealZoomableState).r
        val lent = location.value
        return androidx.compose.runtime.DisposableEffectScope().onDispose {
            if (location.value === lent) location.value = me.saket.telephoto.zoomable.ZoomableContentLocation.SameAsLayoutBounds
        }
    }
    require(kind == 1) { "kind $kind" }
    return Class.forName("me.saket.telephoto.zoomable.ZoomableImageKt\$ZoomableImage\$3\$2\$1\$invoke\$\$inlined\$onDispose\$1")
        .declaredConstructors.single().apply { isAccessible = true }.newInstance(state) as DisposableEffectResult
}
