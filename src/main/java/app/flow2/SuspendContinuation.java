package app.flow2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' catch operator: the continuation of FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1
    // .collect (L$0 = the flow, L$1 = the collector). Java can't name that class: it is typed as its Flow.
    public int label;
    public kotlinx.coroutines.flow.Flow pending;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public Object deferred;
    public final kotlinx.coroutines.flow.Flow owner;

    public SuspendContinuation(kotlinx.coroutines.flow.Flow source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.deferred = result;
        // Marks the frame as resumed so that owner.collect, called with a null sink, continues from this
        // frame's label.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
