/*
 * Stateless AppEvent kept as the single INSTANCE. Any object of this class equals any other,
 * hashCode is one fixed constant matching that, and toString returns the class name.
 */
package app.download;

public final class UrlReceivedFromNotificationOpened extends AppEvent {
    public static final UrlReceivedFromNotificationOpened INSTANCE;

    static {
        final UrlReceivedFromNotificationOpened urlReceivedFromNotificationOpened = new UrlReceivedFromNotificationOpened();
        INSTANCE = urlReceivedFromNotificationOpened;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UrlReceivedFromNotificationOpened)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1716448;
    }

    @Override
    public String toString() {
        return "UrlReceivedFromNotificationOpened";
    }
}
