/*
 * Compose lambda that wraps a ContentBodyLambda in a Card. The body is built from the captured
 * modifier, dismiss and confirm callbacks, context, toolbar colour and rating state. When the
 * composer allows skipping, nothing is emitted; otherwise the body is remembered under a fixed key
 * and handed to Card as its content.
 */
package app.download;

import android.content.Context;

import androidx.compose.material3.CardKt;

/**
 * Captures the arguments for ContentBodyLambda and renders it inside Card.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final Context context;
    /**
     * Passed through to ContentBodyLambda unchanged; it is not read here.
     */
    public final long toolbarColor;
    /**
     * Shared mutable rating holder. The same instance goes to the body, so the body's reads and
     * writes all refer to this one state.
     */
    public final androidx.compose.runtime.MutableIntState selectedRating;

    public ContentLambda(final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onConfirm, final Context context, final long toolbarColor, final androidx.compose.runtime.MutableIntState selectedRating) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.context = context;
        this.toolbarColor = toolbarColor;
        this.selectedRating = selectedRating;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((androidx.compose.runtime.Composer)o, ((Integer)o2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * When n is 2, the first argument to shouldExecute is false. When n is 0, 1 or 3, it is true.
     */
    public final void invoke(final androidx.compose.runtime.Composer composer, int n) {
        // Skips recomposition when nothing has changed.
        if(!composer.shouldExecute((n & 0x3) != 0x2, 1 & n)) {
            composer.skipToGroupEnd();
        }
        else {
            // rememberComposableLambda keeps one body lambda under the key 822446873 across
            // recompositions and refreshes what it captures, so Card receives a stable content
            // argument even when the captured values change.
            CardKt.Card(null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(822446873, true, new ContentBodyLambda(this.modifier, this.onDismiss, this.onConfirm, this.context, this.toolbarColor, this.selectedRating), composer, 54), composer, 196608, 31);
        }
    }
}
