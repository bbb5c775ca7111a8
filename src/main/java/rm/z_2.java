package rm;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** Statics of several libraries that the build merged into one class. */
public final class z_2 {
    private z_2() {
    }

    /** Compose foundation: isSystemInDarkTheme(). */
    public static boolean A(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
