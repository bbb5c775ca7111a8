package app.ui.bridge;

import android.app.Activity;

import runtime.DisposableResult;

public final class ColorModeSetter implements DisposableResult {
    public final Activity activity;
    public final int colorMode;

    public ColorModeSetter(Activity activity, int colorMode) {
        this.activity = activity;
        this.colorMode = colorMode;
    }

    /**
     * On dispose, writes the stored colorMode back onto the activity's window.
     */
    @Override
    public final void dispose() {
        this.activity.getWindow().setColorMode(this.colorMode);
    }
}
