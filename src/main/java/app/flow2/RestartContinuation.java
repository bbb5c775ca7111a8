package app.flow2;

public final class RestartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Compose material3's AnchoredDraggableKt$restartable$2$1$emit$1 (L$0 = the collector, L$1 = the value).
    // That collector class is package-private, so it is typed as its FlowCollector.
    public kotlinx.coroutines.flow.FlowCollector operator;
    public Object pending;
    public Object value;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public RestartContinuation(kotlinx.coroutines.flow.FlowCollector handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Marks the frame as resumed, then re-enters owner.emit with a null sink.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
