package app.download;

/**
 * Wrapper that recomposes DownloadButton with the captured arguments. obj2 is ignored and fixed
 * flags come from z(1).
 */
public final class MediaSelectionContent implements dn.e {
    public final w2.p_2 $model;
    public final boolean $showSheet;
    public final boolean $isDownloading;
    public final dn.a_2 $onDismiss;
    public final dn.c_2 $onSelect;

    public MediaSelectionContent(w2.p_2 model, boolean showSheet, boolean isDownloading, dn.a_2 onDismiss, dn.c_2 onSelect, int flags) {
        this.$model = model;
        this.$showSheet = showSheet;
        this.$isDownloading = isDownloading;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k2.t_2 composer = (k2.t_2) obj;
        int changedFlags = k2.b_2.z(1);
        HomeComposables.DownloadButton(this.$model, this.$showSheet, this.$isDownloading, this.$onDismiss, this.$onSelect, composer, changedFlags);
        return qm.f0_2.a;
    }
}
