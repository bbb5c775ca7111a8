/*
 * Compose lambda that stores the eight arguments of an in-app message. Each time the composer runs
 * it, it passes them unchanged to HomeComposables.InAppMessage with freshly computed changed flags
 * and returns Unit.
 */
package app.download;

public final class ActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every field is final and set once in the constructor, so each run renders exactly the same
     * inputs.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String message;
    public final String type;
    public final String buttonText;
    public final String buttonUrl;
    public final kotlin.jvm.functions.Function1 onOpenLink;
    public final kotlin.jvm.functions.Function1 onMessageClick;

    public ActionLambda(final androidx.compose.ui.Modifier modifier, final String title, final String message, final String type, final String buttonText, final String buttonUrl, final kotlin.jvm.functions.Function1 onOpenLink, final kotlin.jvm.functions.Function1 onMessageClick, final int n) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.type = type;
        this.buttonText = buttonText;
        this.buttonUrl = buttonUrl;
        this.onOpenLink = onOpenLink;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        return this.invoke((androidx.compose.runtime.Composer)composer, (int)o);
    }

    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final String title = this.title;
        final String message = this.message;
        final String type = this.type;
        final String buttonText = this.buttonText;
        final String buttonUrl = this.buttonUrl;
        final kotlin.jvm.functions.Function1 onOpenLink = this.onOpenLink;
        final kotlin.jvm.functions.Function1 onMessageClick = this.onMessageClick;
        // The flags always come from updateChangedFlags(1), whatever n was passed in.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // InAppMessage takes its five strings in the order title, message, type, button text,
        // button URL. They all share one type, so a swapped pair still compiles but shows the
        // wrong text.
        HomeComposables.InAppMessage(modifier, title, message, type, buttonText, buttonUrl, onOpenLink, onMessageClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
