package app.download;

import dordeza.pinload.app.model.DownloadState;

/**
 * Writes each collected DownloadState into uiState. Variant 0 and the other variants fill
 * different HomeState fields.
 */
public final class DownloadStateUpdater implements wn.i_2 {
    public final int variant;
    public final HomeViewModel this$0;

    public DownloadStateUpdater(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object b(Object t, um.c_2 $completion) {
        switch (this.variant) {
            case 0:
                DownloadState state = (DownloadState) t;
                wn.d1_2 $this$update$iv = this.this$0.uiState;
                // In copy$default, set bits in the last argument keep the current value, so only
                // the cleared positions take the given arguments.
                $this$update$iv.n(null, HomeState.copy$default((HomeState) $this$update$iv.getValue(), false, false, false, false, false, null, null, null, null, false, null, false, false, null, false, null, state, null, 1835007));
                // Success or Error triggers a second update that sets one flag true and keeps
                // everything else.
                if ((state instanceof DownloadState.Success) || (state instanceof DownloadState.Error)) {
                    $this$update$iv.n(null, HomeState.copy$default((HomeState) $this$update$iv.getValue(), false, false, false, false, false, null, null, null, null, false, null, true, false, null, false, null, null, null, 2072575));
                }
                return qm.f0_2.a;
            default:
                DownloadState state2 = (DownloadState) t;
                wn.d1_2 $this$update$iv2 = this.this$0.uiState;
                // Works like variant 0 but stores the state in the other position.
                $this$update$iv2.n(null, HomeState.copy$default((HomeState) $this$update$iv2.getValue(), false, false, false, false, false, null, null, null, null, false, null, false, false, null, false, state2, null, null, 1966079));
                if ((state2 instanceof DownloadState.Success) || (state2 instanceof DownloadState.Error)) {
                    $this$update$iv2.n(null, HomeState.copy$default((HomeState) $this$update$iv2.getValue(), false, false, false, false, false, null, null, null, null, false, null, true, false, null, false, null, null, null, 2072575));
                }
                return qm.f0_2.a;
        }
    }
}
