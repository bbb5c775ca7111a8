/*
 * Suspension frame for a SharedFlowImpl collect that uses a ResetTokenPolicy slot. Its fields hold
 * the collect call's state while it is suspended.
 */
package app.flow2;

public final class CollectSlotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlinx.coroutines.Job token;
    public Object value;
    public kotlinx.coroutines.flow.SharedFlowImpl target;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public ResetTokenPolicy policy;
    public final kotlinx.coroutines.flow.SharedFlowImpl owner;

    public CollectSlotContinuation(kotlinx.coroutines.flow.SharedFlowImpl buffer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this frame as resumed before owner.collect is
        // re-entered with a null collector.
        this.label |= Integer.MIN_VALUE;
        // The value returned by collect is dropped, and this resume always reports
        // COROUTINE_SUSPENDED to its caller.
        this.owner.collect(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
