package app.flow2;

import java.util.List;

/**
 * Read-only view over a MutableStateFlow; every call except fuse goes straight to upstream.
 */
public final class SharedFlowWrapper implements kotlinx.coroutines.flow.StateFlow, kotlinx.coroutines.flow.CancellableFlow, kotlinx.coroutines.flow.internal.FusibleFlow {
    public final kotlinx.coroutines.flow.MutableStateFlow upstream;

    public SharedFlowWrapper(kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow) {
        upstream = mutableStateFlow;
    }

    @Override
    public final List getReplayCache() {
        return upstream.getReplayCache();
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        upstream.collect(collector, continuation);
        // The result of upstream.collect is discarded, and this method always reports
        // COROUTINE_SUSPENDED.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Capacities 0, 1 and -2 with DROP_OLDEST return this and ignore context. For example, 1 with
     * DROP_OLDEST returns this, while 2 with DROP_OLDEST goes to fuseSharedFlow.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow fuse(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        // Only small buffers that drop the oldest value can reuse this flow as is.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
        } else if (overflow == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
    }

    @Override
    public final Object getValue() {
        return upstream.getValue();
    }
}
