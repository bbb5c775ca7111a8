/*
 * Stateless AppEvent held as one INSTANCE; ClickActionLambda sends it for kind 2 right after
 * launching the hide block. Objects of this class are all equal, share a constant hash, and print
 * as the class name.
 */
package app.download;

public final class SpecializedAppAvailableBottomSheetDismissed extends AppEvent {
    public static final SpecializedAppAvailableBottomSheetDismissed INSTANCE;

    static {
        final SpecializedAppAvailableBottomSheetDismissed specializedAppAvailableBottomSheetDismissed = new SpecializedAppAvailableBottomSheetDismissed();
        INSTANCE = specializedAppAvailableBottomSheetDismissed;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SpecializedAppAvailableBottomSheetDismissed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 320436824;
    }

    @Override
    public String toString() {
        return "SpecializedAppAvailableBottomSheetDismissed";
    }
}
