package app.download;

/**
 * Holds the arguments for HomeComposables.InAppMessage so it can be re-invoked. The trailing int
 * constructor argument is not kept.
 */
public final class ActionLambda implements dn.e {
    public final w2.p_2 modifier;
    public final String title;
    public final String subtitle;
    public final String buttonLabel;
    public final String source;
    public final String placement;
    public final dn.c_2 onDismiss;
    public final dn.c_2 onAction;

    public ActionLambda(final w2.p_2 modifier, final String title, final String subtitle, final String buttonLabel, final String source, final String placement, final dn.c_2 onDismiss, final dn.c_2 onAction, final int n) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.source = source;
        this.placement = placement;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        // The second argument must be a boxed Integer, or the cast throws ClassCastException.
        return this.invoke((k2.t_2)composer, (int)o);
    }

    public final qm.f0_2 invoke(final k2.t_2 composer, final int n) {
        final w2.p_2 modifier = this.modifier;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String buttonLabel = this.buttonLabel;
        final String source = this.source;
        final String placement = this.placement;
        final dn.c_2 onDismiss = this.onDismiss;
        final dn.c_2 onAction = this.onAction;
        // The flags always come from k2.b_2.z(1), whatever n was passed in.
        final int changed = k2.b_2.z(1);
        HomeComposables.InAppMessage(modifier, title, subtitle, buttonLabel, source, placement, onDismiss, onAction, composer, changed);
        return qm.f0_2.a;
    }
}
