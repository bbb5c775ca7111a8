/*
 * Holds the arguments for HomeComposables.UrlTextField so the call can be replayed as a Function2
 * that takes a Composer. Each invoke passes the same captured values, so the field is redrawn with
 * the URL, its validity flag and error text, both download states and both callbacks as they were
 * at construction.
 */
package app.download;

import dordeza.pinload.app.model.DownloadState;

/**
 * Wrapper that recomposes UrlTextField with the captured arguments. obj2 is ignored, fixed
 * flags come from updateChangedFlags(1), and the constructor's flags is not stored.
 */
public final class MediaContentComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $url;
    public final boolean $isUrlValid;
    public final String $urlErrorMessage;
    public final DownloadState $imageDownloadState;
    public final DownloadState $videoDownloadState;
    public final kotlin.jvm.functions.Function1 $onEvent;
    public final kotlin.jvm.functions.Function1 $onLogAnalyticsEvent;

    /**
     * Every field is stored as given, with no null checks; showing a different value means
     * building a new instance.
     */
    public MediaContentComposable(androidx.compose.ui.Modifier modifier, String url, boolean isUrlValid, String urlErrorMessage, DownloadState imageDownloadState, DownloadState videoDownloadState, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onLogAnalyticsEvent, int flags) {
        this.$modifier = modifier;
        this.$url = url;
        this.$isUrlValid = isUrlValid;
        this.$urlErrorMessage = urlErrorMessage;
        this.$imageDownloadState = imageDownloadState;
        this.$videoDownloadState = videoDownloadState;
        this.$onEvent = onEvent;
        this.$onLogAnalyticsEvent = onLogAnalyticsEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails the cast with
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Draws into the passed composer; the return value is always Unit.
        HomeComposables.UrlTextField(this.$modifier, this.$url, this.$isUrlValid, this.$urlErrorMessage, this.$imageDownloadState, this.$videoDownloadState, this.$onEvent, this.$onLogAnalyticsEvent, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
