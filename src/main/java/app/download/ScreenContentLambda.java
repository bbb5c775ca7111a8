package app.download;

/**
 * Holds the arguments for HomeComposables.HomeContent so it can be re-invoked with the same values
 * and flag words.
 */
public final class ScreenContentLambda implements dn.e {
    public final w2.p_2 modifier;
    public final HomeState state;
    public final cb.g_2 sheetState;
    public final boolean isVisible;
    public final boolean isLoading;
    public final int titleRes;
    public final int subtitleRes;
    public final dn.c_2 onDismiss;
    public final dn.a_2 onConfirm;
    public final dn.a_2 onCancel;
    public final dn.c_2 onSelect;
    public final dn.a_2 onOpen;
    public final dn.c_2 onLater;
    public final dn.e content;
    public final dn.c_2 onClose;
    public final dn.c_2 onTap;
    public final dn.c_2 onDownload;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(final w2.p_2 modifier, final HomeState state, final cb.g_2 sheetState, final boolean isVisible, final boolean isLoading, final int titleRes, final int subtitleRes, final dn.c_2 onDismiss, final dn.a_2 onConfirm, final dn.a_2 onCancel, final dn.c_2 onSelect, final dn.a_2 onOpen, final dn.c_2 onLater, final dn.e content, final dn.c_2 onClose, final dn.c_2 onTap, final dn.c_2 onDownload, final int changedFlags, final int defaultFlags) {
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
        return this.invoke((k2.t_2)o, ((Integer)o2).intValue());
    }

    public final qm.f0_2 invoke(final k2.t_2 composer, final int n) {
        final w2.p_2 modifier = this.modifier;
        final HomeState state = this.state;
        final cb.g_2 sheetState = this.sheetState;
        final boolean isVisible = this.isVisible;
        final boolean isLoading = this.isLoading;
        final int titleRes = this.titleRes;
        final int subtitleRes = this.subtitleRes;
        final dn.c_2 onDismiss = this.onDismiss;
        final dn.a_2 onConfirm = this.onConfirm;
        final dn.a_2 onCancel = this.onCancel;
        final dn.c_2 onSelect = this.onSelect;
        final dn.a_2 onOpen = this.onOpen;
        final dn.c_2 onLater = this.onLater;
        final dn.e content = this.content;
        final dn.c_2 onClose = this.onClose;
        final dn.c_2 onTap = this.onTap;
        final dn.c_2 onDownload = this.onDownload;
        // The low bit of changedFlags is forced on before the value goes to k2.b_2.z; for example,
        // 0x6 becomes 0x7. defaultFlags goes through unchanged.
        final int changed = k2.b_2.z(this.changedFlags | 0x1);
        final int defaultsChanged = k2.b_2.z(this.defaultFlags);
        // The argument order must match HomeContent exactly. Neighbouring parameters share types
        // (dn.c_2, dn.a_2, int), so a swap still compiles but gives wrong behaviour.
        HomeComposables.HomeContent(modifier, state, sheetState, isVisible, isLoading, titleRes, subtitleRes, onDismiss, onConfirm, onCancel, onSelect, onOpen, onLater, content, onClose, onTap, onDownload, composer, changed, defaultsChanged);
        return qm.f0_2.a;
    }
}
