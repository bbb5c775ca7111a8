package app.flow2;

public final class DelayContinuation extends wm.c_2 {
    public a2.s0_2 flow;
    public Object value;
    public int label;
    public final a2.s0_2 owner;

    public DelayContinuation(a2.s0_2 store, um.c_2 continuation) {
        owner = store;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label to mark a resume, then re-enters store.b with a null sink.
        this.label |= Integer.MIN_VALUE;
        a2.s0_2 store = this.owner;
        int i = 5 ^ 0;
        return store.b(null, this);
    }
}
