package app.download;

import dordeza.pinload.app.model.DownloadState;

/**
 * Wrapper that recomposes DownloadStatusItem with the captured arguments. obj2 is ignored, fixed
 * flags come from z(1), and the constructor's flags is not stored.
 */
public final class MediaContentComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier $model;
    public final String $title;
    public final boolean $isDownloaded;
    public final String $channelName;
    public final DownloadState $state1;
    public final DownloadState $state2;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final kotlin.jvm.functions.Function1 $onPlay;

    public MediaContentComposable(androidx.compose.ui.Modifier model, String title, boolean isDownloaded, String channelName, DownloadState state1, DownloadState state2, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onPlay, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = k2.b_2.z(1);
        HomeComposables.UrlTextField(this.$model, this.$title, this.$isDownloaded, this.$channelName, this.$state1, this.$state2, this.$onShare, this.$onPlay, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
