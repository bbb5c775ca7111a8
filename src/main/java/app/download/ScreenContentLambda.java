/*
 * Compose lambda that stores every argument of HomeComposables.HomeContent together with the
 * caller's two flag words, and repeats that call each time the composer runs it. invoke copies the
 * fields into locals and recomputes both flag words through updateChangedFlags. It then calls
 * HomeContent once and returns Unit. The incoming int is not used, so each run depends only on
 * what the constructor stored.
 */
package app.download;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final HomeState state;
    /**
     * Coil ImageLoader handed to HomeContent as its third argument.
     */
    public final coil.ImageLoader videoImageLoader;
    /**
     * The two permission booleans are adjacent and share a type, so their order must follow
     * HomeContent's parameters.
     */
    public final boolean storagePermissionRequested;
    public final boolean notificationPermissionRequested;
    /**
     * launchCount and widthClass are plain ints passed through as stored, with no range check
     * here.
     */
    public final int launchCount;
    public final int widthClass;
    /**
     * The callbacks are kept as raw Function types. Their argument types are not checked here, so
     * a callback of the wrong shape only fails when it is called.
     */
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function0 onNavigateToRequestPermissions;
    public final kotlin.jvm.functions.Function0 onNavigateToPremiumPlans;
    public final kotlin.jvm.functions.Function1 onShowToast;
    public final kotlin.jvm.functions.Function0 onNavigateToDownloads;
    public final kotlin.jvm.functions.Function1 onNavigateToVideoPlayer;
    public final kotlin.jvm.functions.Function2 onShareMedia;
    public final kotlin.jvm.functions.Function1 onLogAnalyticsEvent;
    public final kotlin.jvm.functions.Function1 onNavigateToSingleImageViewer;
    public final kotlin.jvm.functions.Function1 onNavigateToDeepLinkDestination;
    /**
     * Stored raw. The low-bit adjustment is applied only when invoke runs, so the field itself
     * never changes.
     */
    public final int changedFlags;
    /**
     * Forwarded as HomeContent's last argument after updateChangedFlags, with no bit forced on.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored as given; nothing is checked for null here.
     */
    public ScreenContentLambda(final androidx.compose.ui.Modifier modifier, final HomeState state, final coil.ImageLoader videoImageLoader, final boolean storagePermissionRequested, final boolean notificationPermissionRequested, final int launchCount, final int widthClass, final kotlin.jvm.functions.Function1 onEvent, final kotlin.jvm.functions.Function0 onNavigateToRequestPermissions, final kotlin.jvm.functions.Function0 onNavigateToPremiumPlans, final kotlin.jvm.functions.Function1 onShowToast, final kotlin.jvm.functions.Function0 onNavigateToDownloads, final kotlin.jvm.functions.Function1 onNavigateToVideoPlayer, final kotlin.jvm.functions.Function2 onShareMedia, final kotlin.jvm.functions.Function1 onLogAnalyticsEvent, final kotlin.jvm.functions.Function1 onNavigateToSingleImageViewer, final kotlin.jvm.functions.Function1 onNavigateToDeepLinkDestination, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.videoImageLoader = videoImageLoader;
        this.storagePermissionRequested = storagePermissionRequested;
        this.notificationPermissionRequested = notificationPermissionRequested;
        this.launchCount = launchCount;
        this.widthClass = widthClass;
        this.onEvent = onEvent;
        this.onNavigateToRequestPermissions = onNavigateToRequestPermissions;
        this.onNavigateToPremiumPlans = onNavigateToPremiumPlans;
        this.onShowToast = onShowToast;
        this.onNavigateToDownloads = onNavigateToDownloads;
        this.onNavigateToVideoPlayer = onNavigateToVideoPlayer;
        this.onShareMedia = onShareMedia;
        this.onLogAnalyticsEvent = onLogAnalyticsEvent;
        this.onNavigateToSingleImageViewer = onNavigateToSingleImageViewer;
        this.onNavigateToDeepLinkDestination = onNavigateToDeepLinkDestination;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.invoke((androidx.compose.runtime.Composer)o, ((Integer)o2).intValue());
    }

    /**
     * All seventeen fields are read into locals in parameter order before the flags are computed;
     * only the flag words are derived.
     */
    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final HomeState state = this.state;
        final coil.ImageLoader videoImageLoader = this.videoImageLoader;
        final boolean storagePermissionRequested = this.storagePermissionRequested;
        final boolean notificationPermissionRequested = this.notificationPermissionRequested;
        final int launchCount = this.launchCount;
        final int widthClass = this.widthClass;
        final kotlin.jvm.functions.Function1 onEvent = this.onEvent;
        final kotlin.jvm.functions.Function0 onNavigateToRequestPermissions = this.onNavigateToRequestPermissions;
        final kotlin.jvm.functions.Function0 onNavigateToPremiumPlans = this.onNavigateToPremiumPlans;
        final kotlin.jvm.functions.Function1 onShowToast = this.onShowToast;
        final kotlin.jvm.functions.Function0 onNavigateToDownloads = this.onNavigateToDownloads;
        final kotlin.jvm.functions.Function1 onNavigateToVideoPlayer = this.onNavigateToVideoPlayer;
        final kotlin.jvm.functions.Function2 onShareMedia = this.onShareMedia;
        final kotlin.jvm.functions.Function1 onLogAnalyticsEvent = this.onLogAnalyticsEvent;
        final kotlin.jvm.functions.Function1 onNavigateToSingleImageViewer = this.onNavigateToSingleImageViewer;
        final kotlin.jvm.functions.Function1 onNavigateToDeepLinkDestination = this.onNavigateToDeepLinkDestination;
        // The low bit of changedFlags is forced on before the value goes to updateChangedFlags; for example,
        // 0x6 becomes 0x7. defaultFlags goes through unchanged.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // Computed separately from changed, so a bit set in changedFlags never leaks into this
        // value.
        final int defaultsChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The argument order must match HomeContent exactly. Neighbouring parameters share types
        // (kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function0, int), so a swap still compiles but gives wrong behaviour.
        HomeComposables.HomeContent(modifier, state, videoImageLoader, storagePermissionRequested, notificationPermissionRequested, launchCount, widthClass, onEvent, onNavigateToRequestPermissions, onNavigateToPremiumPlans, onShowToast, onNavigateToDownloads, onNavigateToVideoPlayer, onShareMedia, onLogAnalyticsEvent, onNavigateToSingleImageViewer, onNavigateToDeepLinkDestination, composer, changed, defaultsChanged);
        return kotlin.Unit.INSTANCE;
    }
}
