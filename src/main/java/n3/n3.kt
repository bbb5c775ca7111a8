package n3

import com.airbnb.lottie.compose.LottieAnimationState

/** LottieAnimationState's value, the progress. */
fun LottieAnimationState.g(): Float = value
