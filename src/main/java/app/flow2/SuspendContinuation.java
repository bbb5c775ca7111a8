package app.flow2;

public final class SuspendContinuation extends wm.c_2 {
    public int label;
    public jo.b_2 pending;
    public FlowSink scope;
    public Object deferred;
    public final jo.b_2 owner;

    public SuspendContinuation(jo.b_2 source, um.c_2 continuation) {
        this.owner = source;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.deferred = result;
        // Marks the frame as resumed so that owner.c, called with a null sink, continues from this
        // frame's label.
        this.label |= Integer.MIN_VALUE;
        return owner.c(null, this);
    }
}
