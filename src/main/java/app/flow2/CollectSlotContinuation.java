package app.flow2;

public final class CollectSlotContinuation extends wm.c_2 {
    public int label;
    public tn.w0_2 token;
    public Object value;
    public SharedBuffer target;
    public FlowSink scope;
    public ResetTokenPolicy policy;
    public final SharedBuffer owner;

    public CollectSlotContinuation(SharedBuffer buffer, um.c_2 continuation) {
        this.owner = buffer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The value returned by collectFrom is dropped, and this resume always reports
        // COROUTINE_SUSPENDED to its caller.
        SharedBuffer.collectFrom(this.owner, null, this);
        return vm.a_2.COROUTINE_SUSPENDED;
    }
}
