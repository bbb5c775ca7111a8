package rm;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import dordeza.pinload.app.ui.MainActivityKt;

/** Statics of several libraries that the build merged into one class. */
public final class DarkThemeAndNavHost {
    private DarkThemeAndNavHost() {
    }

    /** Compose foundation: isSystemInDarkTheme(). */
    public static boolean isSystemInDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** The app's nav host: the graph of every screen, each laid out with modifier. */
    public static void appNavHost(Modifier modifier, NavHostController navController, int widthClass, Composer composer, int changed) {
        MainActivityKt.AppNavHost(modifier, navController, widthClass, composer, changed);
    }
}
