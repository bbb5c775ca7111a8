package app.ui.bridge;

import com.google.android.gms.ads.nativead.NativeAd;

import me.saket.telephoto.subsamplingimage.internal.ImageRegionDecoder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class StateReset implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public StateReset(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Kind 0 recycles any held ImageRegionDecoder and always clears the state. Any other kind
        // reads the value as a NativeAd, calls destroy() on it and leaves the state set.
        switch (this.kind) {
            case 0:
                MutableState state = this.state;
                ImageRegionDecoder decoder = (ImageRegionDecoder) state.getValue();
                if (decoder != null) {
                    decoder.recycle();
                }
                state.setValue(null);
                return;
            default:
                NativeAd nativeAd = (NativeAd) this.state.getValue();
                if (nativeAd != null) {
                    nativeAd.destroy();
                    return;
                }
                return;
        }
    }
}
