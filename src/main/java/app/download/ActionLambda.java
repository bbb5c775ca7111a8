package app.download;

/**
 * Holds the arguments for HomeComposables.InAppMessage so it can be re-invoked. The trailing int
 * constructor argument is not kept.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String buttonLabel;
    public final String source;
    public final String placement;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onAction;

    public ActionLambda(final androidx.compose.ui.Modifier modifier, final String title, final String subtitle, final String buttonLabel, final String source, final String placement, final kotlin.jvm.functions.Function1 onDismiss, final kotlin.jvm.functions.Function1 onAction, final int n) {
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
        return this.invoke((androidx.compose.runtime.Composer)composer, (int)o);
    }

    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String buttonLabel = this.buttonLabel;
        final String source = this.source;
        final String placement = this.placement;
        final kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        final kotlin.jvm.functions.Function1 onAction = this.onAction;
        // The flags always come from k2.b_2.z(1), whatever n was passed in.
        final int changed = k2.b_2.z(1);
        HomeComposables.InAppMessage(modifier, title, subtitle, buttonLabel, source, placement, onDismiss, onAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
