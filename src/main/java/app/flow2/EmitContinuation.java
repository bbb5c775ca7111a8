package app.flow2;

public final class EmitContinuation extends wm.c_2 {
    public FlowSink saved;
    public Object value;
    public Object deferred;
    public int label;
    public final SourceFlow owner;

    public EmitContinuation(SourceFlow source, um.c_2 continuation) {
        owner = source;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.deferred = result;
        // Marks the frame as resumed, then re-enters owner.emit with a null sink so it continues
        // from this frame's fields.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
