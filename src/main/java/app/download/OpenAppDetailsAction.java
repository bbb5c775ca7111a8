package app.download;

import android.content.Context;

import com.google.android.gms.internal.measurement.i4_2;

public final class OpenAppDetailsAction implements kotlin.jvm.functions.Function0 {
    public final int $index;
    public final kotlin.jvm.functions.Function0 $onAllowed;
    public final Context $context;
    public final long $timeoutMillis;
    public final kotlin.jvm.functions.Function0 $onFinished;
    public final androidx.compose.runtime.MutableIntState $state$delegate;

    public OpenAppDetailsAction(int index, kotlin.jvm.functions.Function0 onAllowed, Context context, long timeoutMillis, kotlin.jvm.functions.Function0 onFinished, androidx.compose.runtime.MutableIntState stateDelegate) {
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
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState state = this.$state$delegate;
        state.setIntValue(this.$index);
        if (state.getIntValue() <= 4) {
            this.$onAllowed.invoke();
        } else {
            i4_2.x(this.$context, "com.example.saver", d3.h0_2.x(this.$timeoutMillis));
        }
        this.$onFinished.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
