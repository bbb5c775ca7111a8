package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#DownloadsScaffold}. */
public final class ScreenContentWrapper implements Function2 {
    public final w2.p_2 modifier;
    public final DownloadsState state;
    public final o9.b_2 pagingItems;
    public final cb.g_2 imageLoader;
    public final int count;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final Function1 onSendEvent;
    public final Function0 onRefresh;
    public final int changed;

    public ScreenContentWrapper(w2.p_2 modifier, DownloadsState state, o9.b_2 pagingItems, cb.g_2 imageLoader, int count,
            Function1 onEvent, Function0 onDismiss, Function1 onSendEvent, Function0 onRefresh, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.pagingItems = pagingItems;
        this.imageLoader = imageLoader;
        this.count = count;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onSendEvent = onSendEvent;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k2.t_2 composer = (k2.t_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example, changed = 4 gives z(5).
        int updatedFlags = k2.b_2.z(changed | 1);
        DownloadsScreen.DownloadsScaffold(modifier, state, pagingItems, imageLoader, count, onEvent, onDismiss,
                onSendEvent, onRefresh, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
