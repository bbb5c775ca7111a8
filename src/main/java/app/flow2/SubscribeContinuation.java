package app.flow2;

public final class SubscribeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' takeWhile operator: the continuation of the emit of its collectWhile collector,
    // FlowKt__LimitKt$takeWhile$lambda$6$$inlined$collectWhile$1 (L$0 = the collector, L$1 = the value).
    // Java can't name that class: it is typed as its FlowCollector.
    public kotlinx.coroutines.flow.FlowCollector flow;
    public Object saved;
    public int label;
    public Object pending;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SubscribeContinuation(kotlinx.coroutines.flow.FlowCollector store, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.saved = obj;
        // Marks the frame as resumed before owner.emit continues from this frame's label.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
