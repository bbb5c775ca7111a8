package app.flow2;

public final class CollectBufferContinuation extends wm.c_2 {
    public int label;
    public OperatorFlow saved;
    public Object value;
    public FlowSink collector;
    public xn.s_2 scope;
    public final OperatorFlow owner;

    public CollectBufferContinuation(OperatorFlow operatorFlow, um.c_2 continuation) {
        this.owner = operatorFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Stores the resumed result and sets the sign bit of label, then hands control back to
        // owner.emit with a null sink.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
