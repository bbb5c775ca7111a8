package um;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/** Statics of several libraries that the build merged into one class. */
public final class f_2 {
    private f_2() {
    }

    /** lottie-compose: rememberLottieComposition(spec). */
    public static LottieCompositionResult Y(LottieCompositionSpec spec, Composer composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62);
    }
}
