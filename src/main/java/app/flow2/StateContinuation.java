package app.flow2;

public final class StateContinuation extends wm.c_2 {
    public int label;
    public Object value;
    public final ChainedFlow owner;

    public StateContinuation(ChainedFlow chainedFlow, um.c_2 continuation) {
        owner = chainedFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the frame as resumed before owner.consume picks up from its label.
        this.label |= Integer.MIN_VALUE;
        return owner.consume(null, this);
    }
}
