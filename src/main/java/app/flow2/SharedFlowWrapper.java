package app.flow2;

import java.util.List;

/**
 * Read-only view over a MutableStateSource; every call except d goes straight to upstream.
 */
public final class SharedFlowWrapper implements StateSource, DataFlow, xn.p_2 {
    public final MutableStateSource upstream;

    public SharedFlowWrapper(MutableStateSource mutableStateSource) {
        upstream = mutableStateSource;
    }

    @Override
    public final List getSnapshot() {
        return upstream.getSnapshot();
    }

    @Override
    public final Object emit(FlowSink collector, um.c_2 continuation) {
        upstream.emit(collector, continuation);
        // The result of upstream.emit is discarded, and this method always reports
        // COROUTINE_SUSPENDED.
        return vm.a_2.COROUTINE_SUSPENDED;
    }

    /**
     * Capacities 0, 1 and -2 with DROP_OLDEST return this and ignore context. For example, 1 with
     * DROP_OLDEST returns this, while 2 with DROP_OLDEST goes to FlowUtils.q.
     */
    @Override
    public final DataFlow d(um.i_2 context, int capacity, vn.a_2 overflow) {
        // Only small buffers that drop the oldest value can reuse this flow as is.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
        } else if (overflow == vn.a_2.DROP_OLDEST) {
            return this;
        }
        return FlowUtils.q(this, context, capacity, overflow);
    }

    @Override
    public final Object getValue() {
        return upstream.getValue();
    }
}
