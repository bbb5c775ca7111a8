package n3;

import androidx.compose.ui.Modifier;
import android.net.Uri;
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
     * animation plays once it has loaded. A call that gives iterations (defaults bit 6 clear, the
     * downloads viewer's swipe-up hint) repeats the animation until the hint is hidden.
     */
    public static LottieAnimationState f(LottieComposition composition, boolean restartOnPlay, Composer composer, int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                composition, true, restartOnPlay, false, null, 0f, Integer.MAX_VALUE, null, false, false, composer, 0, defaults);
    }

    /** The viewer's zoomable image of uri (ZoomableImages.show). */
    public static void c(Modifier modifier, Uri uri, Composer composer, int changed) {
        ZoomableImages.show(modifier, uri, composer, changed);
    }

    /** material-icons-extended's cached Rounded.Videocam icon (the media selection sheet's row). */
    public static androidx.compose.ui.graphics.vector.ImageVector C;
}
