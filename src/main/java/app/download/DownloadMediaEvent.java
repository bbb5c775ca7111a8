/*
 * Singleton AppEvent. equals matches any DownloadMediaEvent, hashCode is a constant, and toString
 * gives the fixed label "DownloadMedia".
 */
package app.download;

public final class DownloadMediaEvent extends AppEvent {
    public static final DownloadMediaEvent INSTANCE = new DownloadMediaEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DownloadMediaEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1411494578;
    }

    @Override
    public final String toString() {
        return "DownloadMedia";
    }
}
