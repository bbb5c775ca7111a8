package app.download;

import android.content.Context;

import app.io.ContextActions;
import d3.ComposeGraphics;

public final class OpenAppDetailsAction implements kotlin.jvm.functions.Function0 {
    public final int $rating;
    public final kotlin.jvm.functions.Function0 $onLowRating;
    public final Context $context;
    public final long $toolbarColor;
    public final kotlin.jvm.functions.Function0 $onFinished;
    public final androidx.compose.runtime.MutableIntState $state$delegate;

    public OpenAppDetailsAction(int rating, kotlin.jvm.functions.Function0 onLowRating, Context context, long toolbarColor, kotlin.jvm.functions.Function0 onFinished, androidx.compose.runtime.MutableIntState stateDelegate) {
        this.$rating = rating;
        this.$onLowRating = onLowRating;
        this.$context = context;
        this.$toolbarColor = toolbarColor;
        this.$onFinished = onFinished;
        this.$state$delegate = stateDelegate;
    }

    /**
     * Stores $rating in the state, then reads it back. A value of 4 or less runs onLowRating, and a
     * higher value opens the fixed package through ContextActions.openStorePage; rating 5, for example, opens it.
     * onFinished runs in both cases.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState state = this.$state$delegate;
        state.setIntValue(this.$rating);
        if (state.getIntValue() <= 4) {
            this.$onLowRating.invoke();
        } else {
            ContextActions.openStorePage(this.$context, "com.example.saver", ComposeGraphics.toArgb(this.$toolbarColor));
        }
        this.$onFinished.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
