/*
 * Singleton AppEvent. equals matches any HamburgerClickEvent, hashCode is a constant, and toString
 * gives the fixed label "HamburgerClick".
 */
package app.download;

public final class HamburgerClickEvent extends AppEvent {
    public static final HamburgerClickEvent INSTANCE = new HamburgerClickEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof HamburgerClickEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 963032109;
    }

    @Override
    public final String toString() {
        return "HamburgerClick";
    }
}
