package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.media.viewer.DownloadScreens;
import kotlin.jvm.functions.Function0;

/** The viewer's swipe-up hint, as ScaffoldLambda variant 1 restarts it (DownloadScreens.SwipeUpHint). */
public final class CommonViews {
    private CommonViews() {
    }

    public static void ActionItem(Modifier modifier, Function0 onShown, Composer composer, int changed) {
        DownloadScreens.SwipeUpHint(modifier, onShown, composer, changed);
    }
}
