package app.flow2;

public final class ResetTokenPolicy extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public kotlinx.coroutines.CancellableContinuation pendingSlot;
    public long pendingToken;

    @Override
    public final boolean allocateLocked(Object slotOwner) {
        kotlinx.coroutines.flow.SharedFlowImpl buffer = (kotlinx.coroutines.flow.SharedFlowImpl) slotOwner;
        // A negative pendingToken means the slot is free. Claiming it records nextIndex and lowers
        // buffer.minIndex if needed, so minIndex is never above a claimed index.
        if (pendingToken < 0) {
            long index = buffer.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
            this.pendingToken = index;
            return true;
        }
        // A slot that already holds a token cannot be claimed twice.
        return false;
    }

    @Override
    public final kotlin.coroutines.Continuation[] freeLocked(Object slotOwner) {
        kotlinx.coroutines.flow.SharedFlowImpl buffer = (kotlinx.coroutines.flow.SharedFlowImpl) slotOwner;
        long token = this.pendingToken;
        // -1 marks the slot free again before the buffer releases the old token.
        this.pendingToken = -1L;
        this.pendingSlot = null;
        return buffer.updateCollectorIndexLocked$kotlinx_coroutines_core(token);
    }
}
