/*
 * Holds the arguments of one DownloadsScreen.DownloadedMediaItem call so Compose can replay it
 * when the item's scope restarts. The item, its selection state, the image loader and the
 * callbacks are fixed at construction. invoke casts the composer and calls DownloadedMediaItem
 * again with them, passing updateChangedFlags(1) as the flags each time.
 */
package app.downloads;

import dordeza.pinload.app.model.DownloadedMedia;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#DownloadedMediaItem}. */
public final class MediaScreenLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DownloadedMedia media;
    public final boolean selectionMode;
    /**
     * selected and selectionMode are snapshots taken when this object was built, so a replay
     * passes those values, not later ones.
     */
    public final boolean selected;
    public final coil.ImageLoader imageLoader;
    public final Function1 onToggle;
    public final Function1 onOpen;
    /**
     * onStartSelection is the only Function0 among the callbacks; it goes to DownloadedMediaItem
     * between onOpen and onLogEvent.
     */
    public final Function0 onStartSelection;
    public final Function1 onLogEvent;

    public MediaScreenLambda(androidx.compose.ui.Modifier modifier, DownloadedMedia media, boolean selectionMode, boolean selected,
            coil.ImageLoader imageLoader, Function1 onToggle, Function1 onOpen, Function0 onStartSelection, Function1 onLogEvent,
            int changed) {
        this.modifier = modifier;
        this.media = media;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.imageLoader = imageLoader;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onStartSelection = onStartSelection;
        this.onLogEvent = onLogEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadsScreen.DownloadedMediaItem(modifier, media, selectionMode, selected, imageLoader, onToggle, onOpen,
                onStartSelection, onLogEvent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
