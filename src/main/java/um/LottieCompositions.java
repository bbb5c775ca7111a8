package um;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/** Statics of several libraries that the build merged into one class. */
public final class LottieCompositions {
    private LottieCompositions() {
    }

    /** lottie-compose: rememberLottieComposition(spec). */
    public static LottieCompositionResult rememberLottieComposition(LottieCompositionSpec spec, Composer composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62);
    }
}
