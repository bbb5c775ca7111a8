/*
 * Suspend lambda that, when run in a coroutine, asks ContextActions to request an in-app review
 * with the captured Context and then completes with Unit. Each start goes through create, which
 * builds a copy bound to the new continuation. invoke then runs that copy's invokeSuspend
 * directly, so the request is made before invoke returns.
 */
package app.download;

import android.content.Context;

import app.io.ContextActions;

/**
 * Suspend block that calls ContextActions.requestInAppReview with the captured context and returns the unit value. Kinds 0
 * and 1 run the same steps.
 */
public final class InitMeasurementSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    /**
     * The arity 2 passed to SuspendLambda matches Function2's scope and continuation inputs.
     */
    public InitMeasurementSuspend(final Context context, final kotlin.coroutines.Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                return new InitMeasurementSuspend(this.context, continuation, 0);
            }
            default: {
                return new InitMeasurementSuspend(this.context, continuation, 1);
            }
        }
    }

    @Override
    public Object invoke(Object o, Object create) {
        final int kind = this.kind;
        o = (kotlinx.coroutines.CoroutineScope)o;
        // The scope argument is only cast; create does not keep it.
        create = this.create(o, (kotlin.coroutines.Continuation)create);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            default: {
                return ((InitMeasurementSuspend)create).invokeSuspend(unit);
            }
            case 0: {
                return ((InitMeasurementSuspend)create).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final int kind = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Context context = this.context;
        switch (kind) {
            default: {
                // A failed result in o is rethrown here before the review request, so no request
                // is made in that case.
                kotlin.ResultKt.throwOnFailure(o);
                ContextActions.requestInAppReview(context);
                return unit;
            }
            case 0: {
                kotlin.ResultKt.throwOnFailure(o);
                ContextActions.requestInAppReview(context);
                return unit;
            }
        }
    }
}
