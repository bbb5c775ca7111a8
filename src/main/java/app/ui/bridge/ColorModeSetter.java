/*
 * Disposable result that applies the captured color mode to the activity's window at dispose time,
 * so the mode in effect during the effect is replaced when it leaves.
 */
package app.ui.bridge;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class ColorModeSetter implements DisposableEffectResult {
    public final Activity activity;
    public final int colorMode;

    public ColorModeSetter(Activity activity, int colorMode) {
        this.activity = activity;
        this.colorMode = colorMode;
    }

    @Override
    public final void dispose() {
        this.activity.getWindow().setColorMode(this.colorMode);
    }
}
