package app.ui.bridge;

import com.google.android.gms.ads.nativead.NativeAd;

import image.FetchImageCoroutine;
import runtime.DisposableResult;
import runtime.MutableValue;

public final class StateReset implements DisposableResult {
    public final int kind;
    public final MutableValue state;

    public StateReset(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Kind 0 closes any held FetchImageCoroutine and always clears the state. Any other kind
        // reads the value as a NativeAd, calls a() on it and leaves the state set.
        switch (this.kind) {
            case 0:
                MutableValue state = this.state;
                FetchImageCoroutine coroutine = (FetchImageCoroutine) state.getValue();
                if (coroutine != null) {
                    coroutine.close();
                }
                state.setValue(null);
                return;
            default:
                NativeAd nativeAd = (NativeAd) this.state.getValue();
                if (nativeAd != null) {
                    nativeAd.a();
                    return;
                }
                return;
        }
    }
}
