package app.flow2;

public final class SubscribeContinuation extends wm.c_2 {
    public a2.s0_2 flow;
    public Object saved;
    public int label;
    public Object pending;
    public final a2.s0_2 owner;

    public SubscribeContinuation(a2.s0_2 store, um.c_2 continuation) {
        this.owner = store;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.saved = obj;
        // Marks the frame as resumed before owner.b continues from this frame's label.
        this.label |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
