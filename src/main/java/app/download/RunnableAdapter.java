package app.download;

import adcallbacks.AdFollowUpAction;

import app.downloads.ClickEventDispatcher;

/**
 * $kind fixes the real type of both callbacks: 0 means ClickEventDispatcher, and any other
 * value means AdFollowUpAction. A callback of another type fails the cast with ClassCastException.
 */
public final class RunnableAdapter extends com.google.android.gms.ads.FullScreenContentCallback {
    public final int $kind;
    public final kotlin.jvm.functions.Function0 onDismissed;
    public final kotlin.jvm.functions.Function0 onFailedToShow;

    public RunnableAdapter(kotlin.jvm.functions.Function0 onDismissed, kotlin.jvm.functions.Function0 onFailedToShow, int kind) {
        this.$kind = kind;
        this.onDismissed = onDismissed;
        this.onFailedToShow = onFailedToShow;
    }

    /**
     * Runs onDismissed.
     */
    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.$kind) {
            case 0:
                ((ClickEventDispatcher) this.onDismissed).invoke();
                return;
            default:
                ((AdFollowUpAction) this.onDismissed).invoke();
                return;
        }
    }

    /**
     * Runs onFailedToShow. adError is not read.
     */
    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        switch (this.$kind) {
            case 0:
                ((ClickEventDispatcher) this.onFailedToShow).invoke();
                return;
            default:
                ((AdFollowUpAction) this.onFailedToShow).invoke();
                return;
        }
    }
}
