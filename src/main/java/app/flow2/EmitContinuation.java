package app.flow2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' filter operator: the continuation of the emit of FlowKt__TransformKt's
    // filter$$inlined$unsafeTransform$1$2 collector (L$0 = the downstream collector, L$1 = the value).
    // Java can't name that class: it is typed as its FlowCollector.
    public kotlinx.coroutines.flow.FlowCollector saved;
    public Object value;
    public Object deferred;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = source;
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
