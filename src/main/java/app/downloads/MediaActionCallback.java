package app.downloads;

import dordeza.pinload.app.model.DownloadedMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Outside selection mode, runs {@code onDismiss} and passes the media to {@code onMediaAction}. */
public final class MediaActionCallback implements Function0 {
    public final boolean selectionMode;
    public final Function0 onDismiss;
    public final Function1 onMediaAction;
    public final DownloadedMedia media;

    public MediaActionCallback(boolean selectionMode, Function0 onDismiss, Function1 onMediaAction,
            DownloadedMedia media) {
        this.selectionMode = selectionMode;
        this.onDismiss = onDismiss;
        this.onMediaAction = onMediaAction;
        this.media = media;
    }

    @Override
    public final Object invoke() {
        // onDismiss runs before the media is handed on. In selection mode nothing runs.
        if (!selectionMode) {
            onDismiss.invoke();
            onMediaAction.invoke(media);
        }
        return Unit.INSTANCE;
    }
}
