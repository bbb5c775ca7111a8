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
    public final boolean selected;
    public final boolean selectionMode;
    public final coil.ImageLoader imageLoader;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onSendEvent;

    public MediaScreenLambda(androidx.compose.ui.Modifier modifier, DownloadedMedia media, boolean selected, boolean selectionMode,
            coil.ImageLoader imageLoader, Function1 onClick, Function1 onLongClick, Function0 onDismiss, Function1 onSendEvent,
            int changed) {
        this.modifier = modifier;
        this.media = media;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.imageLoader = imageLoader;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSendEvent = onSendEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // This is always 1, whatever changedArg holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadsScreen.DownloadedMediaItem(modifier, media, selected, selectionMode, imageLoader, onClick, onLongClick,
                onDismiss, onSendEvent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
