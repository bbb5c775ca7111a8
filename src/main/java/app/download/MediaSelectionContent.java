package app.download;

/**
 * Wrapper that recomposes DownloadButton with the captured arguments. obj2 is ignored and fixed
 * flags come from z(1).
 */
public final class MediaSelectionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier $model;
    public final boolean $showSheet;
    public final boolean $isDownloading;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public MediaSelectionContent(androidx.compose.ui.Modifier model, boolean showSheet, boolean isDownloading, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, int flags) {
        this.$model = model;
        this.$showSheet = showSheet;
        this.$isDownloading = isDownloading;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = k2.b_2.z(1);
        HomeComposables.DownloadButton(this.$model, this.$showSheet, this.$isDownloading, this.$onDismiss, this.$onSelect, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
