package sh;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.rounded.WorkspacePremiumKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;

import kotlin.jvm.functions.Function0;

/** lottie-compose's LottieAnimationKt under its renamed name. */
public final class b_2 {
    private b_2() {
    }

    /** LottieAnimation(composition, progress, modifier), the other parameters at their defaults. */
    public static void b(LottieComposition composition, Function0 progress, Modifier modifier, Composer composer, int changed) {
        LottieAnimationKt.LottieAnimation(composition, progress, modifier, false, false, false, false, null, false, null,
                null, null, false, false, null, null, false, composer, changed, 0, 0x1fff8);
    }

    /** material-icons-extended: Rounded.WorkspacePremium (the premium card's icon). */
    public static ImageVector o() {
        return WorkspacePremiumKt.getWorkspacePremium(Icons.Rounded.INSTANCE);
    }

    /** RxJava 2: Exceptions.throwIfFatal. */
    public static void E(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
