package app.flow2;

public final class CollectBufferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlinx.coroutines.flow.AbstractFlow saved;
    public Object value;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public kotlinx.coroutines.flow.internal.SafeCollector scope;
    public final kotlinx.coroutines.flow.AbstractFlow owner;

    public CollectBufferContinuation(kotlinx.coroutines.flow.AbstractFlow operatorFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Stores the resumed result and sets the sign bit of label, then hands control back to
        // owner.collect with a null collector.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
