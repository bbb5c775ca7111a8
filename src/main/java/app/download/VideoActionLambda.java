/*
 * Click handler for a stored video. It passes the video URI to onResult and then logs a fixed
 * event name through onEvent. The kind decides between an encoded URI with a play event and the
 * raw URI with a share event.
 */
package app.download;

import dordeza.pinload.app.model.MediaStoreVideo;
import d7.StringResources;

/**
 * Click action on a video. Kinds 0 and 1 pass the URI through StringResources.encodeUri and log "play_video_home".
 * Any other kind passes the raw URI and logs "share_video_home".
 */
public final class VideoActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    /**
     * Receives either the encoded or the raw URI, depending on kind.
     */
    public final kotlin.jvm.functions.Function1 onResult;
    public final MediaStoreVideo video;
    public final kotlin.jvm.functions.Function1 onEvent;

    public VideoActionLambda(final kotlin.jvm.functions.Function1 onResult, final MediaStoreVideo video, final kotlin.jvm.functions.Function1 onEvent, final int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.video = video;
        this.onEvent = onEvent;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (kind) {
            case 0: {
                // onResult runs before the log call, so if it throws, nothing is logged.
                this.onResult.invoke(StringResources.encodeUri(this.video.getUri()));
                this.onEvent.invoke("play_video_home");
                break;
            }
            case 1: {
                this.onResult.invoke(StringResources.encodeUri(this.video.getUri()));
                this.onEvent.invoke("play_video_home");
                break;
            }
            default: {
                // The share path passes the URI exactly as getUri returns it, with no encoding
                // step.
                this.onResult.invoke(this.video.getUri());
                this.onEvent.invoke("share_video_home");
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
