package app.download;

import adcallbacks.AdFollowUpAction;

import app.downloads.ClickEventDispatcher;

/**
 * $clickEvent fixes the real type of both callbacks: 0 means ClickEventDispatcher, and any other
 * value means AdFollowUpAction. A callback of another type fails the cast with ClassCastException.
 */
public final class RunnableAdapter extends zd.t_2 {
    public final int $clickEvent;
    public final dn.a_2 initiallyAuthorized;
    public final dn.a_2 authorizeDownloadAccessesFromSettings;

    public RunnableAdapter(dn.a_2 initiallyAuthorized, dn.a_2 authorizeDownloadAccessesFromSettings, int clickEvent) {
        this.$clickEvent = clickEvent;
        this.initiallyAuthorized = initiallyAuthorized;
        this.authorizeDownloadAccessesFromSettings = authorizeDownloadAccessesFromSettings;
    }

    /**
     * Runs initiallyAuthorized.
     */
    @Override // zd.t_2
    public final void a() {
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
    @Override // zd.t_2
    public final void c(zd.a_2 adError) {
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
