package app.download;

import adcallbacks.AdFollowUpAction;

import app.downloads.ClickEventDispatcher;

/**
 * $clickEvent fixes the real type of both callbacks: 0 means ClickEventDispatcher, and any other
 * value means AdFollowUpAction. A callback of another type fails the cast with ClassCastException.
 */
public final class RunnableAdapter extends com.google.android.gms.ads.FullScreenContentCallback {
    public final int $clickEvent;
    public final kotlin.jvm.functions.Function0 initiallyAuthorized;
    public final kotlin.jvm.functions.Function0 authorizeDownloadAccessesFromSettings;

    public RunnableAdapter(kotlin.jvm.functions.Function0 initiallyAuthorized, kotlin.jvm.functions.Function0 authorizeDownloadAccessesFromSettings, int clickEvent) {
        this.$clickEvent = clickEvent;
        this.initiallyAuthorized = initiallyAuthorized;
        this.authorizeDownloadAccessesFromSettings = authorizeDownloadAccessesFromSettings;
    }

    /**
     * Runs initiallyAuthorized.
     */
    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.$clickEvent) {
            case 0:
                ((ClickEventDispatcher) this.initiallyAuthorized).invoke();
                return;
            default:
                ((AdFollowUpAction) this.initiallyAuthorized).invoke();
                return;
        }
    }

    /**
     * Runs authorizeDownloadAccessesFromSettings. adError is not read.
     */
    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        switch (this.$clickEvent) {
            case 0:
                ((ClickEventDispatcher) this.authorizeDownloadAccessesFromSettings).invoke();
                return;
            default:
                ((AdFollowUpAction) this.authorizeDownloadAccessesFromSettings).invoke();
                return;
        }
    }
}
