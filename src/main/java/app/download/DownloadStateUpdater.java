package app.download;

import dordeza.pinload.app.model.DownloadState;

/**
 * Writes each collected DownloadState into uiState. Variant 0 and the other variants fill
 * different HomeState fields.
 */
public final class DownloadStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final HomeViewModel this$0;

    public DownloadStateUpdater(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object emit(Object t, kotlin.coroutines.Continuation $completion) {
        switch (this.variant) {
            case 0:
                DownloadState state = (DownloadState) t;
                kotlinx.coroutines.flow.MutableStateFlow $this$update$iv = this.this$0.getUiState();
                // Each copy sets only the fields it names and keeps the current value of the rest.
                $this$update$iv.setValue(HomeStateCopies.withImageDownloadState((HomeState) $this$update$iv.getValue(), state));
                // Success or Error triggers a second update: the button enabled, the spinner off.
                if ((state instanceof DownloadState.Success) || (state instanceof DownloadState.Error)) {
                    $this$update$iv.setValue(HomeStateCopies.withDownloadFinished((HomeState) $this$update$iv.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                DownloadState state2 = (DownloadState) t;
                kotlinx.coroutines.flow.MutableStateFlow $this$update$iv2 = this.this$0.getUiState();
                // Works like variant 0 but stores the state in the other position.
                $this$update$iv2.setValue(HomeStateCopies.withVideoDownloadState((HomeState) $this$update$iv2.getValue(), state2));
                if ((state2 instanceof DownloadState.Success) || (state2 instanceof DownloadState.Error)) {
                    $this$update$iv2.setValue(HomeStateCopies.withDownloadFinished((HomeState) $this$update$iv2.getValue()));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
