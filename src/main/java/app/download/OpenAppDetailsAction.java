package app.download;

import android.content.Context;

import com.google.android.gms.internal.measurement.i4_2;

public final class OpenAppDetailsAction implements dn.a_2 {
    public final int $index;
    public final dn.a_2 $onAllowed;
    public final Context $context;
    public final long $timeoutMillis;
    public final dn.a_2 $onFinished;
    public final k2.i1_2 $state$delegate;

    public OpenAppDetailsAction(int index, dn.a_2 onAllowed, Context context, long timeoutMillis, dn.a_2 onFinished, k2.i1_2 stateDelegate) {
        this.$index = index;
        this.$onAllowed = onAllowed;
        this.$context = context;
        this.$timeoutMillis = timeoutMillis;
        this.$onFinished = onFinished;
        this.$state$delegate = stateDelegate;
    }

    /**
     * Stores $index in the state, then reads it back. A value of 4 or less runs onAllowed, and a
     * higher value opens the fixed package through i4_2.x; index 5, for example, opens it.
     * onFinished runs in both cases.
     */
    @Override // dn.a_2
    public final Object invoke() {
        k2.i1_2 state = this.$state$delegate;
        state.i(this.$index);
        if (state.h() <= 4) {
            this.$onAllowed.invoke();
        } else {
            i4_2.x(this.$context, "com.example.saver", d3.h0_2.x(this.$timeoutMillis));
        }
        this.$onFinished.invoke();
        return qm.f0_2.a;
    }
}
