package app.download;

import androidx.compose.material3.SheetState;
import g2.c2;

/**
 * The two constructors differ only in parameter order and fill the same fields, so either order
 * gives the same behaviour.
 */
public final class ClickActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final SheetState repository;

    public ClickActionLambda(final kotlinx.coroutines.CoroutineScope scope, final kotlin.jvm.functions.Function1 callback, final SheetState repository, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onEvent = callback;
        this.repository = repository;
    }

    public ClickActionLambda(final kotlinx.coroutines.CoroutineScope scope, final SheetState repository, final kotlin.jvm.functions.Function1 callback, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.onEvent = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the kind handed to DownloadCompletionEffect.
                // Neither sends an event directly.
                tn.w_2.v(this.scope, null, null, new DownloadCompletionEffect(this.repository, this.onEvent, null, 0), 3);
                break;
            }
            case 1: {
                tn.w_2.v(this.scope, null, null, new DownloadCompletionEffect(this.repository, this.onEvent, null, 1), 3);
                break;
            }
            case 2: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final c2 block = new c2(this.repository, null, 8);
                // The dismiss event is sent as soon as tn.w_2.v returns, whatever the block passed
                // to it does.
                tn.w_2.v(scope, null, null, block, 3);
                final kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                final SpecializedAppAvailableBottomSheetDismissed specializedAppAvailableBottomSheetDismissed = SpecializedAppAvailableBottomSheetDismissed.INSTANCE;
                onEvent.invoke(specializedAppAvailableBottomSheetDismissed);
                break;
            }
            default: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final c2 block = new c2(this.repository, null, 6);
                tn.w_2.v(scope, null, null, block, 3);
                // Any kind other than 0 to 2 sends SendFeedbackBottomSheetDismissed after the c2
                // block with 6 is passed on.
                this.onEvent.invoke(SendFeedbackBottomSheetDismissed.INSTANCE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
