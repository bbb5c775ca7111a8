/*
 * Holds the eleven arguments of one DownloadsScreen.DownloadsList call so Compose can replay it
 * when the scope restarts. The constructor stores the modifier, paging items, selection and
 * premium flags, selected items, image loader, width class and four callbacks. invoke casts the
 * composer and calls DownloadsList again with them. Only the stored values and the composer reach
 * the replay; changedArg is cast, but its value is not read.
 */
package app.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#DownloadsList}. */
public final class ListScreenLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final boolean selectionMode;
    public final boolean isPremium;
    /**
     * The field is the caller's List reference itself, so whatever that list holds at replay time
     * is what DownloadsList sees.
     */
    public final List selectedItems;
    public final coil.ImageLoader imageLoader;
    public final int widthClass;
    public final Function1 onToggle;
    public final Function1 onOpen;
    public final Function1 onSelectionMode;
    public final Function1 onLogEvent;

    public ListScreenLambda(androidx.compose.ui.Modifier modifier, androidx.paging.compose.LazyPagingItems pagingItems, boolean selectionMode, boolean isPremium,
            List selectedItems, coil.ImageLoader imageLoader, int widthClass, Function1 onToggle, Function1 onOpen,
            Function1 onSelectionMode, Function1 onLogEvent, int changed) {
        this.modifier = modifier;
        this.pagingItems = pagingItems;
        this.selectionMode = selectionMode;
        this.isPremium = isPremium;
        this.selectedItems = selectedItems;
        this.imageLoader = imageLoader;
        this.widthClass = widthClass;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onSelectionMode = onSelectionMode;
        this.onLogEvent = onLogEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant 71 and the trailing 0 are the same on every replay.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(71);
        DownloadsScreen.DownloadsList(modifier, pagingItems, selectionMode, isPremium, selectedItems, imageLoader, widthClass,
                onToggle, onOpen, onSelectionMode, onLogEvent, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
