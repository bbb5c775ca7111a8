package app.download;

import ui.premiumplans.PremiumPlansScreen;

/**
 * Two composables share this class. Kind 0 renders HomeComposables.ActionBar, and any other kind
 * renders the premium plans scaffold. For kind 0 the state field holds the second action, not a
 * plan state.
 */
public final class SheetLambda implements dn.e {
    public final int kind;
    public final w2.p_2 modifier;
    public final Object state;
    public final boolean expanded;
    public final dn.c_2 onEvent;
    public final dn.a_2 onAction;

    public SheetLambda(final w2.p_2 modifier, final ya.e state, final boolean expanded, final dn.c_2 onEvent, final dn.a_2 onAction, final int n) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.expanded = expanded;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    public SheetLambda(final w2.p_2 modifier, final boolean expanded, final dn.a_2 onAction, final dn.c_2 onEvent, final dn.a_2 onSecondAction, final int n) {
        this.kind = 0;
        this.modifier = modifier;
        this.expanded = expanded;
        this.onAction = onAction;
        this.onEvent = onEvent;
        // The second action is stored in state, and invokeActionBar casts it back to dn.a_2.
        this.state = onSecondAction;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        switch (this.kind) {
            case 0: {
                this.invokeActionBar((k2.t_2)composer, (int)o);
                break;
            }
            // Kind 1 lands here. The cast of state to ya.e assumes the first constructor was used.
            default: {
                this.invoke((k2.t_2)composer, (int)o);
                break;
            }
        }
        return qm.f0_2.a;
    }

    public final qm.f0_2 invoke(final k2.t_2 composer, final int n) {
        final w2.p_2 modifier = this.modifier;
        final ya.e state = (ya.e)this.state;
        final boolean expanded = this.expanded;
        final dn.c_2 onEvent = this.onEvent;
        final dn.a_2 onAction = this.onAction;
        // Both paths pass k2.b_2.z(7) as flags, whatever n is.
        final int changedInstance = k2.b_2.z(7);
        PremiumPlansScreen.premiumPlansScaffold(modifier, state, expanded, onEvent, onAction, composer, changedInstance);
        return qm.f0_2.a;
    }

    public final qm.f0_2 invokeActionBar(final k2.t_2 composer, final int n) {
        final w2.p_2 modifier = this.modifier;
        final boolean booleanValue = this.expanded;
        final dn.a_2 onAction = this.onAction;
        final dn.c_2 onEvent = this.onEvent;
        final dn.a_2 onSecondAction = (dn.a_2)this.state;
        final int changedInstance = k2.b_2.z(7);
        HomeComposables.ActionBar(modifier, booleanValue, onAction, onEvent, onSecondAction, composer, changedInstance);
        return qm.f0_2.a;
    }
}
