/*
 * Holds the arguments of one DownloadsScreen.DownloadsScaffold call, including the screen state,
 * paging items and four callbacks, so Compose can replay that call when its scope restarts. Unlike
 * the other restart lambdas here, it stores the constructor's changed value. Each replay derives
 * its flags from that value with bit 0 set, ignoring changedArg.
 */
package app.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#DownloadsScaffold}. */
public final class ScreenContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * state is the DownloadsState given at construction, and a replay passes that same object to
     * DownloadsScaffold.
     */
    public final DownloadsState state;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final coil.ImageLoader imageLoader;
    public final int widthClass;
    public final Function1 onEvent;
    public final Function0 onRefresh;
    public final Function1 onOpen;
    public final Function0 onBack;
    /**
     * Setting bit 0 leaves an odd value unchanged: changed = 5 also gives updateChangedFlags(5).
     */
    public final int changed;

    public ScreenContentWrapper(androidx.compose.ui.Modifier modifier, DownloadsState state, androidx.paging.compose.LazyPagingItems pagingItems, coil.ImageLoader imageLoader, int widthClass,
            Function1 onEvent, Function0 onRefresh, Function1 onOpen, Function0 onBack, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.pagingItems = pagingItems;
        this.imageLoader = imageLoader;
        this.widthClass = widthClass;
        this.onEvent = onEvent;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, changed = 4 gives updateChangedFlags(5).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DownloadsScreen.DownloadsScaffold(modifier, state, pagingItems, imageLoader, widthClass, onEvent, onRefresh,
                onOpen, onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
