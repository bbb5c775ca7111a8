/*
 * Click handlers that each hand one fixed value to onEvent and return Unit, with the variant
 * choosing the value at construction. Most cases send a shared singleton event from the home,
 * premium, player or common packages. Variant 0 sends Boolean.TRUE, variant 1 a fresh
 * BooleanState(false), and variant 4 an empty String, so onEvent must accept values of all these
 * types. Variant 2 is the only one that sends two events in a single call.
 */
package app.downloads;

import app.download.DownloadMediaEvent;
import common.BackPressed;
import home.HomeDismissed;
import home.HomeMenuOpened;
import home.HomeRefresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.PlayerEvent;
import premium.PremiumBuy;
import premium.PremiumClose;
import premium.PremiumRestore;

/** Click handlers that pass a fixed event to {@code onEvent}; {@code variant} selects the event. */
public final class ClickEventDispatcher implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    /**
     * onEvent is called directly from invoke on every click; nothing is queued or deduplicated
     * here, so two clicks send the event twice.
     */
    public ClickEventDispatcher(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Boolean.TRUE is sent boxed as a bare Object, not wrapped in BooleanState the
                    // way variant 1 is.
                    onEvent.invoke(Boolean.TRUE);
                    break;
                }
            case 1:
                {
                    // A new BooleanState is made on each click, whereas the other cases reuse
                    // shared instances.
                    BooleanState state = new BooleanState(false);
                    onEvent.invoke(state);
                    break;
                }
            case 2:
                {
                    // StartDeletion is sent before DeleteSelectedMedias; the handler sees them in
                    // that order within one click.
                    StartDeletion startDeletion = StartDeletion.INSTANCE;
                    Function1 handler = onEvent;
                    handler.invoke(startDeletion);
                    handler.invoke(DeleteSelectedMedias.INSTANCE);
                    break;
                }
            case 3:
                {
                    onEvent.invoke(BackPressed.INSTANCE);
                    break;
                }
            case 4:
                {
                    onEvent.invoke("");
                    break;
                }
            case 5:
                {
                    onEvent.invoke(HomeRefresh.INSTANCE);
                    break;
                }
            case 6:
                {
                    onEvent.invoke(HomeMenuOpened.INSTANCE);
                    break;
                }
            case 7:
                {
                    onEvent.invoke(HomeDismissed.INSTANCE);
                    break;
                }
            case 8:
                {
                    // Variants 8 and 9 send the same DownloadMediaEvent: the home's interstitial closed
                    // or failed to show (RunnableAdapter), and the download goes on.
                    onEvent.invoke(DownloadMediaEvent.INSTANCE);
                    break;
                }
            case 9:
                {
                    onEvent.invoke(DownloadMediaEvent.INSTANCE);
                    break;
                }
            case 10:
                {
                    onEvent.invoke(PremiumRestore.INSTANCE);
                    break;
                }
            case 11:
                {
                    onEvent.invoke(PremiumClose.INSTANCE);
                    break;
                }
            case 12:
                {
                    onEvent.invoke(PremiumBuy.INSTANCE);
                    break;
                }
            // Values 0 to 12 are listed; 13 and any other value, negative included, send
            // PlayerEvent.
            default:
                {
                    onEvent.invoke(PlayerEvent.INSTANCE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
