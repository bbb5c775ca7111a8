/*
 * Runs a wrapped action and reports a fixed analytics value for it through logEvent, with the
 * variant choosing both the value and the order. Most variants run the action first and then log a
 * plain String, so an action that throws leaves nothing logged. Variant 1 wraps its name in a
 * HomeAnalyticsEvent. Variants 10 and 11 send the RatingAccepted or RatingDismissed singleton
 * before running the action, so the rating is logged even if the action then fails. logEvent must
 * therefore accept Strings, HomeAnalyticsEvent and both rating objects.
 */
package app.downloads;

import home.HomeAnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rating.RatingAccepted;
import rating.RatingDismissed;

/** Runs a click action and reports it to {@code logEvent}; {@code variant} selects the event. */
public final class AnalyticsClickLogger implements Function0 {
    /**
     * variant is fixed at construction, so one instance reports the same event on every click.
     */
    public final int variant;
    public final Function0 action;
    public final Function1 logEvent;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so callers
     * can pass action and logEvent either way round.
     */
    public AnalyticsClickLogger(Function0 action, Function1 logEvent, int variant) {
        this.variant = variant;
        this.action = action;
        this.logEvent = logEvent;
    }

    public AnalyticsClickLogger(Function1 logEvent, Function0 action, int variant) {
        this.variant = variant;
        this.logEvent = logEvent;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 14 each name one event; every other value, including 15 or a negative one,
        // falls to the default share-video event.
        switch (variant) {
            case 0:
                {
                    action.invoke();
                    logEvent.invoke("share_downloaded_medias_downloads");
                    break;
                }
            case 1:
                {
                    action.invoke();
                    // A new HomeAnalyticsEvent is built on each click rather than reused.
                    HomeAnalyticsEvent event = new HomeAnalyticsEvent("remove_ads_click_home");
                    logEvent.invoke(event);
                    break;
                }
            case 2:
                {
                    action.invoke();
                    logEvent.invoke("hamburger_click_home");
                    break;
                }
            case 3:
                {
                    action.invoke();
                    logEvent.invoke("premium_info_card_click_home");
                    break;
                }
            case 4:
                {
                    action.invoke();
                    logEvent.invoke("download_started_from_app_home");
                    break;
                }
            case 5:
                {
                    action.invoke();
                    logEvent.invoke("downloads_click_home");
                    break;
                }
            case 6:
                {
                    action.invoke();
                    logEvent.invoke("bottom_sheet_shown_saa");
                    break;
                }
            case 7:
                {
                    action.invoke();
                    logEvent.invoke("restore_purchase_premium_plans");
                    break;
                }
            case 8:
                {
                    action.invoke();
                    logEvent.invoke("close_click_premium_plans");
                    break;
                }
            case 9:
                {
                    action.invoke();
                    logEvent.invoke("buy_premium_premium_plans");
                    break;
                }
            case 10:
                {
                    // This case logs first and acts second, the reverse of the String cases.
                    RatingAccepted accepted = RatingAccepted.INSTANCE;
                    logEvent.invoke(accepted);
                    action.invoke();
                    break;
                }
            case 11:
                {
                    RatingDismissed dismissed = RatingDismissed.INSTANCE;
                    logEvent.invoke(dismissed);
                    action.invoke();
                    break;
                }
            case 12:
                {
                    action.invoke();
                    logEvent.invoke("backward_click_video_player");
                    break;
                }
            case 13:
                {
                    action.invoke();
                    logEvent.invoke("play_pause_click_video_player");
                    break;
                }
            case 14:
                {
                    action.invoke();
                    logEvent.invoke("forward_click_video_player");
                    break;
                }
            default:
                {
                    action.invoke();
                    logEvent.invoke("share_video_video_player");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
