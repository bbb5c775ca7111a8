package app.flow2;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public Throwable exception;

    public CollectContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this frame as resumed before invokeSafely is
        // re-entered.
        label |= Integer.MIN_VALUE;
        return Flow2Kt.invokeSafely(null, null, null, this);
    }
}
