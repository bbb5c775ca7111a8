/*
 * Singleton AppEvent that callers pass as INSTANCE. equals accepts any instance of the class,
 * hashCode returns a fixed constant so equal instances hash alike, and toString gives a fixed
 * label.
 */
package app.download;

public final class BottomSheetDismissedEvent extends AppEvent {
    public static final BottomSheetDismissedEvent INSTANCE = new BottomSheetDismissedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof BottomSheetDismissedEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -238665425;
    }

    @Override
    public final String toString() {
        return "MediaSelectionBottomSheetDismissedWithoutSelection";
    }
}
