package app.flow2;

public final class RestartContinuation extends wm.c_2 {
    public h2.h_2 operator;
    public Object pending;
    public Object value;
    public int label;
    public final h2.h_2 owner;

    public RestartContinuation(h2.h_2 handler, um.c_2 continuation) {
        this.owner = handler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Marks the frame as resumed, then re-enters owner.b with a null sink.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
