/*
 * Collects a DownloadState flow and writes each value into the owning HomeViewModel's uiState.
 * Variant 0 sets the image download state, and any other variant sets the video download state. A
 * Success or Error value also triggers a follow-up update that marks the download finished. Each
 * write reads the current uiState value first, so every update builds on the latest state.
 */
package app.download;

import dordeza.pinload.app.model.DownloadState;

public final class DownloadStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    /**
     * Owner of the MutableStateFlow that both variants update.
     */
    public final HomeViewModel this$0;

    public DownloadStateUpdater(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        // Variant 0 handles image states; every other value handles video states.
        switch (this.variant) {
            case 0:
                DownloadState imageState = (DownloadState) value;
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.this$0.getUiState();
                // Each copy sets only the fields it names and keeps the current value of the rest.
                uiState.setValue(HomeStateCopies.withImageDownloadState((HomeState) uiState.getValue(), imageState));
                // Success or Error triggers a second update: the button enabled, the spinner off.
                if ((imageState instanceof DownloadState.Success) || (imageState instanceof DownloadState.Error)) {
                    uiState.setValue(HomeStateCopies.withDownloadFinished((HomeState) uiState.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                DownloadState videoState = (DownloadState) value;
                kotlinx.coroutines.flow.MutableStateFlow videoUiState = this.this$0.getUiState();
                videoUiState.setValue(HomeStateCopies.withVideoDownloadState((HomeState) videoUiState.getValue(), videoState));
                // Loading or Downloading values, or any other state, cause only the first update.
                if ((videoState instanceof DownloadState.Success) || (videoState instanceof DownloadState.Error)) {
                    // Reads the value again so the finished update keeps the video state just
                    // written.
                    videoUiState.setValue(HomeStateCopies.withDownloadFinished((HomeState) videoUiState.getValue()));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
