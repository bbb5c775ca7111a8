package app.flow2;

public final class ReplayContinuation extends wm.c_2 {
    public a2.s0_2 flow;
    public Object value;
    public int label;
    public final OperatorFlow owner;

    public ReplayContinuation(OperatorFlow operatorFlow, um.c_2 continuation) {
        this.owner = operatorFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flags a resume, then hands control back to owner.emit with a null sink.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
