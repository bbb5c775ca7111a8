package app.flow2;

public final class CollectContinuation extends wm.c_2 {
    public int label;
    public Object value;
    public Throwable exception;

    public CollectContinuation(um.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this frame as resumed before FlowUtils.d is
        // re-entered.
        label |= Integer.MIN_VALUE;
        return FlowUtils.d(null, null, null, this);
    }
}
