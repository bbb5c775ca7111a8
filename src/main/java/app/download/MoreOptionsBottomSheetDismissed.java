/*
 * Stateless AppEvent kept as one shared INSTANCE. equals treats every object of this class as
 * equal, hashCode returns a fixed constant to match, and toString returns the bare class name.
 */
package app.download;

public final class MoreOptionsBottomSheetDismissed extends AppEvent {
    public static final MoreOptionsBottomSheetDismissed INSTANCE;

    static {
        final MoreOptionsBottomSheetDismissed more = new MoreOptionsBottomSheetDismissed();
        INSTANCE = more;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof MoreOptionsBottomSheetDismissed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1620312272;
    }

    @Override
    public String toString() {
        return "MoreOptionsBottomSheetDismissed";
    }
}
