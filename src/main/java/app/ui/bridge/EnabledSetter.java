package app.ui.bridge;

import me.saket.telephoto.zoomable.ZoomableState;
import me.saket.telephoto.zoomable.RealZoomableState;

import androidx.compose.runtime.DisposableEffectResult;

public final class EnabledSetter implements DisposableEffectResult {
    public final boolean enabled;
    public final ZoomableState target;

    public EnabledSetter(ZoomableState target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void dispose() {
        // The cast requires the target to be a RealZoomableState; any other ZoomableState throws
        // ClassCastException on dispose.
        RealZoomableState realState = (RealZoomableState) this.target;
        realState.setAutoApplyTransformations(this.enabled);
    }
}
