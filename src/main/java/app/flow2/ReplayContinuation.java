package app.flow2;

public final class ReplayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' takeWhile operator: the continuation of FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1
    // .collect (L$0 = its collectWhile collector). Java can't name that class: it is typed as its Flow.
    public kotlinx.coroutines.flow.FlowCollector flow;
    public Object value;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public ReplayContinuation(kotlinx.coroutines.flow.Flow operatorFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flags a resume, then hands control back to owner.collect with a null collector.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
