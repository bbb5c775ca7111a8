/*
 * Stateless AppEvent exposed as the single INSTANCE. Any two objects of this class are equal,
 * hashCode is a fixed constant so hash-based collections agree with equals, and toString returns
 * the class name.
 */
package app.download;

public final class ShowSpecializedAppAvailableBottomSheet extends AppEvent {
    public static final ShowSpecializedAppAvailableBottomSheet INSTANCE;

    static {
        final ShowSpecializedAppAvailableBottomSheet showSpecializedAppAvailableBottomSheet = new ShowSpecializedAppAvailableBottomSheet();
        INSTANCE = showSpecializedAppAvailableBottomSheet;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ShowSpecializedAppAvailableBottomSheet)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 513533486;
    }

    @Override
    public String toString() {
        return "ShowSpecializedAppAvailableBottomSheet";
    }
}
