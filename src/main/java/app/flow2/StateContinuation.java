package app.flow2;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' onSubscription: the continuation of SubscribedSharedFlow.collect. That class is
    // package-private, so it is typed as its SharedFlow.
    public int label;
    public Object value;
    public final kotlinx.coroutines.flow.SharedFlow owner;

    public StateContinuation(kotlinx.coroutines.flow.SharedFlow chainedFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = chainedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the frame as resumed before owner.collect picks up from its label.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
