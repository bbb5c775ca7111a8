/*
 * Compose lambda that renders either the premium plans scaffold or the home action bar, chosen by
 * kind, from one set of stored fields. The first constructor sets kind 1 and keeps a scroll
 * behaviour in state. The second sets kind 0 and keeps an extra callback there. Each render method
 * casts state back to what its own constructor stored and then calls its composable once.
 */
package app.download;

import ui.premiumplans.PremiumPlansScreen;

public final class SheetLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Untyped so that both constructors can share it; only the render method for the matching kind
     * may cast it.
     */
    public final Object state;
    /**
     * Passed to the scaffold for kind 1, and read as showCircularProgress for kind 0.
     */
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Kind 1: the scroll behaviour goes to state, and onEvent and onAction keep their own fields.
     */
    public SheetLambda(final androidx.compose.ui.Modifier modifier, final androidx.compose.material3.TopAppBarScrollBehavior state, final boolean expanded, final kotlin.jvm.functions.Function1 onEvent, final kotlin.jvm.functions.Function0 onAction, final int n) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.expanded = expanded;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    /**
     * Kind 0: onAction later serves as the back callback and onEvent as the title-click callback
     * in invokeActionBar.
     */
    public SheetLambda(final androidx.compose.ui.Modifier modifier, final boolean expanded, final kotlin.jvm.functions.Function0 onAction, final kotlin.jvm.functions.Function1 onEvent, final kotlin.jvm.functions.Function0 onSecondAction, final int n) {
        this.kind = 0;
        this.modifier = modifier;
        this.expanded = expanded;
        this.onAction = onAction;
        this.onEvent = onEvent;
        // The second action is stored in state, and invokeActionBar casts it back to kotlin.jvm.functions.Function0.
        this.state = onSecondAction;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        switch (this.kind) {
            case 0: {
                this.invokeActionBar((androidx.compose.runtime.Composer)composer, (int)o);
                break;
            }
            // Kind 1 lands here. The cast of state to androidx.compose.material3.TopAppBarScrollBehavior assumes the first constructor was used.
            default: {
                this.invoke((androidx.compose.runtime.Composer)composer, (int)o);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final androidx.compose.material3.TopAppBarScrollBehavior state = (androidx.compose.material3.TopAppBarScrollBehavior)this.state;
        final boolean expanded = this.expanded;
        final kotlin.jvm.functions.Function1 onEvent = this.onEvent;
        final kotlin.jvm.functions.Function0 onAction = this.onAction;
        // Both paths pass updateChangedFlags(7) as flags, whatever n is.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        PremiumPlansScreen.premiumPlansScaffold(modifier, state, expanded, onEvent, onAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Maps onAction to onBack, onEvent to onTitleClick and state to onMenuClick, in the order
     * ActionBar takes them. The two Function0 callbacks can be swapped without a compile error.
     */
    public final kotlin.Unit invokeActionBar(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final boolean showCircularProgress = this.expanded;
        final kotlin.jvm.functions.Function0 onBack = this.onAction;
        final kotlin.jvm.functions.Function1 onTitleClick = this.onEvent;
        final kotlin.jvm.functions.Function0 onMenuClick = (kotlin.jvm.functions.Function0)this.state;
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        HomeComposables.ActionBar(modifier, showCircularProgress, onBack, onTitleClick, onMenuClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
