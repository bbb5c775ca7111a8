/*
 * Stateless AppEvent with one shared INSTANCE. equals accepts any object of this class, hashCode
 * returns a fixed constant consistent with that, and toString gives the class name.
 */
package app.download;

public final class ShowSendFeedbackBottomSheet extends AppEvent {
    public static final ShowSendFeedbackBottomSheet INSTANCE;

    static {
        final ShowSendFeedbackBottomSheet showSendFeedbackBottomSheet = new ShowSendFeedbackBottomSheet();
        INSTANCE = showSendFeedbackBottomSheet;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ShowSendFeedbackBottomSheet)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 111338076;
    }

    @Override
    public String toString() {
        return "ShowSendFeedbackBottomSheet";
    }
}
