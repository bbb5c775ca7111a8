package dc

/**
 * Lottie's Utils, whose getAnimationScale(context) the compiled animateLottieCompositionAsState
 * (app/input/InputUtils.kt rememberSpeedAnimation) inlines: the read left before it initialises
 * the class.
 */
object LottieUtils {
    val identityMatrix: Any get() = com.airbnb.lottie.utils.Utils.IDENTITY_MATRIX
}
