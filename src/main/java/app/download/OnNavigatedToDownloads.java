/*
 * Stateless AppEvent kept as the single INSTANCE. Any two objects of this class compare equal,
 * share one constant hash, and print as the class name.
 */
package app.download;

public final class OnNavigatedToDownloads extends AppEvent {
    public static final OnNavigatedToDownloads INSTANCE;

    static {
        final OnNavigatedToDownloads onNavigatedToDownloads = new OnNavigatedToDownloads();
        INSTANCE = onNavigatedToDownloads;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof OnNavigatedToDownloads)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -584529590;
    }

    @Override
    public String toString() {
        return "OnNavigatedToDownloads";
    }
}
