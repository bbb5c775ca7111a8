package app.ui.bridge;

import io2.ControlState;
import io2.ControlStateImpl;

import runtime.DisposableResult;

public final class EnabledSetter implements DisposableResult {
    public final boolean enabled;
    public final ControlState target;

    public EnabledSetter(ControlState target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void dispose() {
        // The cast requires the target to be a ControlStateImpl; any other ControlState throws
        // ClassCastException on dispose.
        ControlStateImpl sink = (ControlStateImpl) this.target;
        sink.enabled.setValue(Boolean.valueOf(this.enabled));
    }
}
