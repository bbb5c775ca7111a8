/*
 * Replays a HomeComposables.DownloadButton call with the captured modifier, enabled and loading
 * flags, click action and analytics callback each time it is invoked with a Composer.
 */
package app.download;

/**
 * Wrapper that recomposes DownloadButton with the captured arguments. obj2 is ignored and fixed
 * flags come from updateChangedFlags(1).
 */
public final class MediaSelectionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function1 $onLogAnalyticsEvent;

    /**
     * flags is not stored; invoke uses updateChangedFlags(1) instead.
     */
    public MediaSelectionContent(androidx.compose.ui.Modifier modifier, boolean enabled, boolean isLoading, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onLogAnalyticsEvent, int flags) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$onLogAnalyticsEvent = onLogAnalyticsEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Draws into the passed composer, and always returns Unit.
        HomeComposables.DownloadButton(this.$modifier, this.$enabled, this.$isLoading, this.$onClick, this.$onLogAnalyticsEvent, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
