package vb

/** lottie-compose's LottieCompositionSpec.RawRes under its renamed name. */
typealias o_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
