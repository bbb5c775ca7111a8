/*
 * Click handler that, depending on its kind, launches sheet work on the captured coroutine scope
 * and may also report a dismissal. Kinds 0 and 1 launch a DownloadCompletionEffect built from the
 * sheet state and callback. Kind 2 and any other kind launch a HideSheetLambda and then send a
 * dismiss event through onEvent straight away, without waiting for the launched block to finish.
 */
package app.download;

import androidx.compose.material3.SheetState;
import g2.HideSheetLambda;

public final class ClickActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final SheetState sheetState;

    public ClickActionLambda(final kotlinx.coroutines.CoroutineScope scope, final kotlin.jvm.functions.Function1 onEvent, final SheetState sheetState, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onEvent = onEvent;
        this.sheetState = sheetState;
    }

    /**
     * Same fields as the first constructor; only the order of sheetState and onEvent in the
     * parameter list differs.
     */
    public ClickActionLambda(final kotlinx.coroutines.CoroutineScope scope, final SheetState sheetState, final kotlin.jvm.functions.Function1 onEvent, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The effect receives this handler's own kind, so kind 0 here builds a kind 0
                // effect and kind 1 builds a kind 1 effect.
                coroutines.CoroutineBuilders.launch(this.scope, null, null, new DownloadCompletionEffect(this.sheetState, this.onEvent, null, 0), 3);
                break;
            }
            case 1: {
                coroutines.CoroutineBuilders.launch(this.scope, null, null, new DownloadCompletionEffect(this.sheetState, this.onEvent, null, 1), 3);
                break;
            }
            case 2: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                // Kind 2 passes 8 to HideSheetLambda and pairs it with
                // SpecializedAppAvailableBottomSheetDismissed. The default branch pairs 6 with
                // SendFeedbackBottomSheetDismissed, so a changed number must keep its matching
                // event.
                final HideSheetLambda block = new HideSheetLambda(this.sheetState, null, 8);
                // The dismiss event is sent as soon as launch returns, whatever the block passed
                // to it does.
                coroutines.CoroutineBuilders.launch(scope, null, null, block, 3);
                final kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                final SpecializedAppAvailableBottomSheetDismissed specializedAppAvailableBottomSheetDismissed = SpecializedAppAvailableBottomSheetDismissed.INSTANCE;
                onEvent.invoke(specializedAppAvailableBottomSheetDismissed);
                break;
            }
            default: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final HideSheetLambda block = new HideSheetLambda(this.sheetState, null, 6);
                coroutines.CoroutineBuilders.launch(scope, null, null, block, 3);
                // Any kind other than 0 to 2 sends SendFeedbackBottomSheetDismissed after the HideSheetLambda
                // block with 6 is passed on.
                this.onEvent.invoke(SendFeedbackBottomSheetDismissed.INSTANCE);
                break;
            }
        }
        // Each kind returns Unit, which makes the object usable as a plain no-argument click
        // callback.
        return kotlin.Unit.INSTANCE;
    }
}
