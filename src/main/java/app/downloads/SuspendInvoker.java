/*
 * Runs a Function0 block once as the body of a suspending lambda that takes a coroutine scope and
 * a continuation, completing with Unit. invoke makes a fresh copy through create, bound to the
 * given continuation, then calls that copy's invokeSuspend directly with Unit. invokeSuspend
 * rethrows any failure carried in its result and then calls block, so an exception from block
 * propagates to whoever invoked it. All four variants follow this path and differ only in their
 * number.
 */
package app.downloads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Coroutine body that runs {@code block} once; {@code variant} only tells merged copies apart. */
public final class SuspendInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function0 block;

    public SuspendInvoker(Function0 block, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) parameters that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    /**
     * value is ignored; the copy shares block and keeps the variant, except that any variant above
     * 2 or below 0 becomes 3.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                return new SuspendInvoker(block, continuation, 0);
            case 1:
                return new SuspendInvoker(block, continuation, 1);
            case 2:
                return new SuspendInvoker(block, continuation, 2);
            default:
                return new SuspendInvoker(block, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int current = variant;
        // scopeArg must still be a CoroutineScope or the cast throws, even though create never
        // reads it.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (current) {
            case 0:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend runs at once on the calling thread and its result is dropped,
                    // so invoke returns Unit only after block has finished.
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int current = variant;
        Unit unit = Unit.INSTANCE;
        Function0 action = block;
        switch (current) {
            case 0:
                {
                    // throwOnFailure rethrows only for a failed Result; the Unit passed in from
                    // invoke goes through, and block runs.
                    ResultKt.throwOnFailure(result);
                    action.invoke();
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    action.invoke();
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    action.invoke();
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    action.invoke();
                    return unit;
                }
        }
    }
}
