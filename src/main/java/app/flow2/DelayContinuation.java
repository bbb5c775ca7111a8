package app.flow2;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // kotlinx.coroutines' catch operator: the continuation of FlowKt__ErrorsKt$catchImpl$2.emit (L$0 = the
    // collector itself). That collector class is package-private, so it is typed as its FlowCollector.
    public kotlinx.coroutines.flow.FlowCollector flow;
    public Object value;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public DelayContinuation(kotlinx.coroutines.flow.FlowCollector store, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label to mark a resume, then re-enters collector.emit with a null sink.
        this.label |= Integer.MIN_VALUE;
        kotlinx.coroutines.flow.FlowCollector collector = this.owner;
        return collector.emit(null, this);
    }
}
