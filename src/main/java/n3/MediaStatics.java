package n3;

import androidx.compose.ui.Modifier;
import android.net.Uri;
import androidx.compose.runtime.Composer;

import com.airbnb.lottie.LottieComposition;
import app.input.InputUtilsKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/** Statics of several libraries that the build merged into one class. */
public final class MediaStatics {
    private MediaStatics() {
    }

    /**
     * lottie-compose's animateLottieCompositionAsState as the app's compiled copy has it
     * (app/input/InputUtils.kt rememberSpeedAnimation): plays composition once it has loaded,
     * restarting on play when restartOnPlay; once when defaults has bit 6 set, else over and over
     * (the downloads viewer's swipe-up hint).
     */
    public static LottieAnimationState animateLottieCompositionAsState(LottieComposition composition, boolean restartOnPlay, Composer composer, int defaults) {
        return InputUtilsKt.rememberSpeedAnimation(composition, restartOnPlay, composer, defaults);
    }

    /** The viewer's zoomable image of uri (app/input/InputUtils.kt AsyncImage). */
    public static void asyncImage(Modifier modifier, Uri uri, Composer composer, int changed) {
        InputUtilsKt.AsyncImage(modifier, uri, composer, changed);
    }

    /** material-icons-extended's cached Rounded.Videocam icon (the media selection sheet's row). */
    public static androidx.compose.ui.graphics.vector.ImageVector videocamIcon;
}
