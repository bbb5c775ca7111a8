package rb

/**
 * Lottie's LottieComposition under its renamed name. Compiled code casts a composition that may
 * not have loaded yet (null) to this type, so the name stands for the nullable type.
 */
typealias NullableLottieComposition = com.airbnb.lottie.LottieComposition?
