package app.downloads;

import dordeza.pinload.app.model.DownloadedMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Outside selection mode, runs {@code onStartSelection} and passes the media to {@code onToggle}. */
public final class MediaActionCallback implements Function0 {
    public final boolean selectionMode;
    public final Function0 onStartSelection;
    public final Function1 onToggle;
    public final DownloadedMedia media;

    public MediaActionCallback(boolean selectionMode, Function0 onStartSelection, Function1 onToggle,
            DownloadedMedia media) {
        this.selectionMode = selectionMode;
        this.onStartSelection = onStartSelection;
        this.onToggle = onToggle;
        this.media = media;
    }

    @Override
    public final Object invoke() {
        // onStartSelection runs before the media is handed on. In selection mode nothing runs.
        if (!selectionMode) {
            onStartSelection.invoke();
            onToggle.invoke(media);
        }
        return Unit.INSTANCE;
    }
}
