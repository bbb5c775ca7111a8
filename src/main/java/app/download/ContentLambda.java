package app.download;

import android.content.Context;

import g2.l3_2;

/**
 * Captures the arguments for ContentBodyLambda and renders it inside l3_2.d.
 */
public final class ContentLambda implements dn.e {
    public final w2.p_2 modifier;
    public final dn.a_2 onOpen;
    public final dn.a_2 onClose;
    public final Context context;
    public final long timeoutMillis;
    public final k2.i1_2 state;

    public ContentLambda(final w2.p_2 modifier, final dn.a_2 onOpen, final dn.a_2 onClose, final Context context, final long timeoutMillis, final k2.i1_2 state) {
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((k2.t_2)o, ((Integer)o2).intValue());
        return qm.f0_2.a;
    }

    /**
     * When n is 2, the second argument to composer.N is false. When n is 0, 1 or 3, it is true.
     */
    public final void invoke(final k2.t_2 composer, int n) {
        // Skips recomposition when nothing has changed.
        if(!composer.N(1 & n, (n & 0x3) != 0x2)) {
            composer.Q();
        }
        else {
            // A new ContentBodyLambda is built on every pass that is not skipped.
            l3_2.d(null, null, null, null, null, s2.h_2.d(822446873, new ContentBodyLambda(this.modifier, this.onOpen, this.onClose, this.context, this.timeoutMillis, this.state), composer), composer, 196608, 31);
        }
    }
}
