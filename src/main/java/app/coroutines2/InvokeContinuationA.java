package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPrefManager owner;

    public InvokeContinuationA(SharedPrefManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive
        // before initialize is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, this);
    }
}
