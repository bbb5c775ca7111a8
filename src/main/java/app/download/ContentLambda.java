package app.download;

import android.content.Context;

import g2.l3_2;

/**
 * Captures the arguments for ContentBodyLambda and renders it inside l3_2.d.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final Context context;
    public final long timeoutMillis;
    public final androidx.compose.runtime.MutableIntState state;

    public ContentLambda(final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 onOpen, final kotlin.jvm.functions.Function0 onClose, final Context context, final long timeoutMillis, final androidx.compose.runtime.MutableIntState state) {
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((androidx.compose.runtime.Composer)o, ((Integer)o2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * When n is 2, the second argument to composer.N is false. When n is 0, 1 or 3, it is true.
     */
    public final void invoke(final androidx.compose.runtime.Composer composer, int n) {
        // Skips recomposition when nothing has changed.
        if(!composer.shouldExecute((n & 0x3) != 0x2, 1 & n)) {
            composer.skipToGroupEnd();
        }
        else {
            // A new ContentBodyLambda is built on every pass that is not skipped.
            l3_2.d(null, null, null, null, null, s2.h_2.d(822446873, new ContentBodyLambda(this.modifier, this.onOpen, this.onClose, this.context, this.timeoutMillis, this.state), composer), composer, 196608, 31);
        }
    }
}
