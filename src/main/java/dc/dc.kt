package dc

/**
 * Lottie's Utils, whose getAnimationScale(context) the compiled animateLottieCompositionAsState
 * (app/input/InputUtils.kt rememberSpeedAnimation) inlines: the read left before it initialises
 * the class.
 */
object h_2 {
    val a: Any get() = com.airbnb.lottie.utils.Utils.IDENTITY_MATRIX
}
