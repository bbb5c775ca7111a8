package n3;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/** Statics of several libraries that the build merged into one class. */
public final class c_2 {
    private c_2() {
    }

    /**
     * lottie-compose: animateLottieCompositionAsState(composition, isPlaying = true,
     * restartOnPlay), the later parameters at the defaults that defaults flags. The compiled call
     * keeps one of its two Boolean arguments; the one kept is read as restartOnPlay, so the
     * animation plays once it has loaded.
     */
    public static LottieAnimationState f(LottieComposition composition, boolean restartOnPlay, Composer composer, int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                composition, true, restartOnPlay, false, null, 0f, 0, null, false, false, composer, 0, defaults);
    }
}
