package app.download;

import dordeza.pinload.app.model.DownloadState;

/**
 * Wrapper that recomposes DownloadStatusItem with the captured arguments. obj2 is ignored, fixed
 * flags come from z(1), and the constructor's flags is not stored.
 */
public final class MediaContentComposable implements dn.e {
    public final w2.p_2 $model;
    public final String $title;
    public final boolean $isDownloaded;
    public final String $channelName;
    public final DownloadState $state1;
    public final DownloadState $state2;
    public final dn.c_2 $onShare;
    public final dn.c_2 $onPlay;

    public MediaContentComposable(w2.p_2 model, String title, boolean isDownloaded, String channelName, DownloadState state1, DownloadState state2, dn.c_2 onShare, dn.c_2 onPlay, int flags) {
        this.$model = model;
        this.$title = title;
        this.$isDownloaded = isDownloaded;
        this.$channelName = channelName;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$onShare = onShare;
        this.$onPlay = onPlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k2.t_2 composer = (k2.t_2) obj;
        int changedFlags = k2.b_2.z(1);
        HomeComposables.DownloadStatusItem(this.$model, this.$title, this.$isDownloaded, this.$channelName, this.$state1, this.$state2, this.$onShare, this.$onPlay, composer, changedFlags);
        return qm.f0_2.a;
    }
}
