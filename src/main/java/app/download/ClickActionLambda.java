package app.download;

import g2.a4_2;
import g2.c2;

/**
 * The two constructors differ only in parameter order and fill the same fields, so either order
 * gives the same behaviour.
 */
public final class ClickActionLambda implements dn.a_2 {
    public final int kind;
    public final tn.u_2 scope;
    public final dn.c_2 onEvent;
    public final a4_2 repository;

    public ClickActionLambda(final tn.u_2 scope, final dn.c_2 callback, final a4_2 repository, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onEvent = callback;
        this.repository = repository;
    }

    public ClickActionLambda(final tn.u_2 scope, final a4_2 repository, final dn.c_2 callback, final int kind) {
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
                final tn.u_2 scope = this.scope;
                final c2 block = new c2(this.repository, null, 8);
                // The dismiss event is sent as soon as tn.w_2.v returns, whatever the block passed
                // to it does.
                tn.w_2.v(scope, null, null, block, 3);
                final dn.c_2 onEvent = this.onEvent;
                final SpecializedAppAvailableBottomSheetDismissed specializedAppAvailableBottomSheetDismissed = SpecializedAppAvailableBottomSheetDismissed.INSTANCE;
                onEvent.invoke(specializedAppAvailableBottomSheetDismissed);
                break;
            }
            default: {
                final tn.u_2 scope = this.scope;
                final c2 block = new c2(this.repository, null, 6);
                tn.w_2.v(scope, null, null, block, 3);
                // Any kind other than 0 to 2 sends SendFeedbackBottomSheetDismissed after the c2
                // block with 6 is passed on.
                this.onEvent.invoke(SendFeedbackBottomSheetDismissed.INSTANCE);
                break;
            }
        }
        return qm.f0_2.a;
    }
}
