/*
 * Stateless AppEvent with one shared INSTANCE. equals compares by class alone, hashCode returns a
 * fixed constant to stay consistent with it, and toString gives the class name.
 */
package app.download;

public final class StarRatingDialogDismissed extends AppEvent {
    public static final StarRatingDialogDismissed INSTANCE;

    static {
        final StarRatingDialogDismissed starRatingDialogDismissed = new StarRatingDialogDismissed();
        INSTANCE = starRatingDialogDismissed;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof StarRatingDialogDismissed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -155052092;
    }

    @Override
    public String toString() {
        return "StarRatingDialogDismissed";
    }
}
