/*
 * Stateless AppEvent reached through INSTANCE; ClickActionLambda sends it from its default branch.
 * Every object of this class compares equal, the hash is a fixed constant, and toString returns
 * the class name.
 */
package app.download;

public final class SendFeedbackBottomSheetDismissed extends AppEvent {
    public static final SendFeedbackBottomSheetDismissed INSTANCE;

    static {
        final SendFeedbackBottomSheetDismissed sendFeedbackBottomSheetDismissed = new SendFeedbackBottomSheetDismissed();
        INSTANCE = sendFeedbackBottomSheetDismissed;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SendFeedbackBottomSheetDismissed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 765805968;
    }

    @Override
    public String toString() {
        return "SendFeedbackBottomSheetDismissed";
    }
}
