package app.flow2;

public final class SlotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SlotContinuation(kotlinx.coroutines.flow.FlowCollector store, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label, then re-enters owner.emit with 0 as its first argument.
        label |= Integer.MIN_VALUE;
        return owner.emit(0, this);
    }
}
