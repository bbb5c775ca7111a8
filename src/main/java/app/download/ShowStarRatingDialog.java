/*
 * Stateless AppEvent reached through INSTANCE; BottomSheetShownSuspend sends it for kinds 1 and 2.
 * Equality is by class, and the hash is a constant.
 */
package app.download;

public final class ShowStarRatingDialog extends AppEvent {
    public static final ShowStarRatingDialog INSTANCE;

    static {
        final ShowStarRatingDialog showStarRatingDialog = new ShowStarRatingDialog();
        INSTANCE = showStarRatingDialog;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ShowStarRatingDialog)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -914707326;
    }

    @Override
    public String toString() {
        return "ShowStarRatingDialog";
    }
}
