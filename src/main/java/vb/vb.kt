package vb

// lottie-compose's animateLottieCompositionAsState, as app/input/InputUtils.kt (rememberSpeedAnimation)
// copies it compiled.

/** LottieAnimatable, and LottieAnimatable() that makes one. */
typealias LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable

fun LottieAnimatable(): com.airbnb.lottie.compose.LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable()

/**
 * The animation's LaunchedEffect body (the library's own suspend lambda class, built through its
 * constructor): plays [composition] on [animatable] for [iterations] at [speed], restarting on
 * play when [restartOnPlay]; isPlaying is true, no clip, no reverse, cancelled immediately, and
 * [wasPlaying] keeps whether it played at the last composition.
 */
@Suppress("UNCHECKED_CAST")
fun lottieAnimationEffect(
    restartOnPlay: Boolean,
    animatable: com.airbnb.lottie.compose.LottieAnimatable,
    composition: com.airbnb.lottie.LottieComposition?,
    iterations: Int,
    speed: Float,
    wasPlaying: androidx.compose.runtime.MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
): (Any?, Any?) -> Any? =
    Class.forName("com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt\$animateLottieCompositionAsState\$3")
        .declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(
            true, restartOnPlay, animatable, composition, iterations, false, speed, null,
            com.airbnb.lottie.compose.LottieCancellationBehavior.Immediately, false, wasPlaying, continuation
        ) as (Any?, Any?) -> Any?
