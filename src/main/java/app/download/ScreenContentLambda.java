package app.download;

/**
 * Holds the arguments for HomeComposables.HomeContent so it can be re-invoked with the same values
 * and flag words.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final HomeState state;
    public final coil.ImageLoader sheetState;
    public final boolean isVisible;
    public final boolean isLoading;
    public final int titleRes;
    public final int subtitleRes;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function1 onLater;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onDownload;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(final androidx.compose.ui.Modifier modifier, final HomeState state, final coil.ImageLoader sheetState, final boolean isVisible, final boolean isLoading, final int titleRes, final int subtitleRes, final kotlin.jvm.functions.Function1 onDismiss, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onCancel, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function0 onOpen, final kotlin.jvm.functions.Function1 onLater, final kotlin.jvm.functions.Function2 content, final kotlin.jvm.functions.Function1 onClose, final kotlin.jvm.functions.Function1 onTap, final kotlin.jvm.functions.Function1 onDownload, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.sheetState = sheetState;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onLater = onLater;
        this.content = content;
        this.onClose = onClose;
        this.onTap = onTap;
        this.onDownload = onDownload;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed explicitly, so a null or non-Integer value throws.
        return this.invoke((androidx.compose.runtime.Composer)o, ((Integer)o2).intValue());
    }

    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final HomeState state = this.state;
        final coil.ImageLoader sheetState = this.sheetState;
        final boolean isVisible = this.isVisible;
        final boolean isLoading = this.isLoading;
        final int titleRes = this.titleRes;
        final int subtitleRes = this.subtitleRes;
        final kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        final kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        final kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        final kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        final kotlin.jvm.functions.Function0 onOpen = this.onOpen;
        final kotlin.jvm.functions.Function1 onLater = this.onLater;
        final kotlin.jvm.functions.Function2 content = this.content;
        final kotlin.jvm.functions.Function1 onClose = this.onClose;
        final kotlin.jvm.functions.Function1 onTap = this.onTap;
        final kotlin.jvm.functions.Function1 onDownload = this.onDownload;
        // The low bit of changedFlags is forced on before the value goes to k2.b_2.z; for example,
        // 0x6 becomes 0x7. defaultFlags goes through unchanged.
        final int changed = k2.b_2.z(this.changedFlags | 0x1);
        final int defaultsChanged = k2.b_2.z(this.defaultFlags);
        // The argument order must match HomeContent exactly. Neighbouring parameters share types
        // (kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function0, int), so a swap still compiles but gives wrong behaviour.
        HomeComposables.HomeContent(modifier, state, sheetState, isVisible, isLoading, titleRes, subtitleRes, onDismiss, onConfirm, onCancel, onSelect, onOpen, onLater, content, onClose, onTap, onDownload, composer, changed, defaultsChanged);
        return kotlin.Unit.INSTANCE;
    }
}
