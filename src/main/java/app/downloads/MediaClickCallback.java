/*
 * Click handler for one downloaded media item, with the item and the selection flag fixed at
 * construction. In selection mode it hands the item to onToggleSelect and logs nothing. Otherwise
 * it passes the item to onOpen and then logs the click name through logEvent, so an onOpen that
 * throws leaves the click unlogged.
 */
package app.downloads;

import dordeza.pinload.app.model.DownloadedMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Toggles selection in selection mode, otherwise opens the media and logs the click. */
public final class MediaClickCallback implements Function0 {
    public final boolean selectionMode;
    public final Function1 onToggleSelect;
    public final DownloadedMedia media;
    public final Function1 onOpen;
    public final Function1 logEvent;

    public MediaClickCallback(boolean selectionMode, Function1 onToggleSelect, DownloadedMedia media, Function1 onOpen,
            Function1 logEvent) {
        this.selectionMode = selectionMode;
        this.onToggleSelect = onToggleSelect;
        this.media = media;
        this.onOpen = onOpen;
        this.logEvent = logEvent;
    }

    @Override
    public final Object invoke() {
        boolean selecting = selectionMode;
        DownloadedMedia clicked = media;
        if (selecting) {
            onToggleSelect.invoke(clicked);
        } else {
            onOpen.invoke(clicked);
            logEvent.invoke("downloaded_media_click_downloads");
        }
        return Unit.INSTANCE;
    }
}
