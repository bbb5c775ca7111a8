/*
 * Click handler for a stored image. It passes the image URI to onResult and then logs a fixed
 * event name through onEvent. The kind decides between an encoded URI with a view event and the
 * raw URI with a share event.
 */
package app.download;

import dordeza.pinload.app.model.MediaStoreImage;
import d7.StringResources;

/**
 * Click action on an image. Kinds 0 and 1 pass the URI through StringResources.encodeUri and log "view_image_home".
 * Any other kind passes the raw URI and logs "share_image_home".
 */
public final class ImageActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    /**
     * Receives either the encoded or the raw URI, depending on kind.
     */
    public final kotlin.jvm.functions.Function1 onResult;
    public final MediaStoreImage image;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ImageActionLambda(final kotlin.jvm.functions.Function1 onResult, final MediaStoreImage image, final kotlin.jvm.functions.Function1 onEvent, final int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.image = image;
        this.onEvent = onEvent;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (kind) {
            case 0: {
                // onResult runs before the log call, so if it throws, no analytics name is logged.
                this.onResult.invoke(StringResources.encodeUri(this.image.getUri()));
                this.onEvent.invoke("view_image_home");
                break;
            }
            case 1: {
                this.onResult.invoke(StringResources.encodeUri(this.image.getUri()));
                this.onEvent.invoke("view_image_home");
                break;
            }
            default: {
                // The share path passes the URI exactly as getUri returns it, with no encoding
                // step.
                this.onResult.invoke(this.image.getUri());
                this.onEvent.invoke("share_image_home");
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
