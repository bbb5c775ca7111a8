package app.flow2;

public final class SlotContinuation extends wm.c_2 {
    public int label;
    public Object value;
    public final a2.s0_2 owner;

    public SlotContinuation(a2.s0_2 store, um.c_2 continuation) {
        owner = store;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label, then re-enters owner.a with 0 as its first argument.
        label |= Integer.MIN_VALUE;
        return owner.a(0, this);
    }
}
