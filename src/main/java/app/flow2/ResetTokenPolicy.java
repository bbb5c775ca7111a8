package app.flow2;

public final class ResetTokenPolicy extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public kotlinx.coroutines.CancellableContinuation cont;
    public long index;

    @Override
    public final boolean allocateLocked(Object slotOwner) {
        kotlinx.coroutines.flow.SharedFlowImpl sharedFlow = (kotlinx.coroutines.flow.SharedFlowImpl) slotOwner;
        // A negative index means the slot is free. Claiming it records nextIndex and lowers
        // sharedFlow.minIndex if needed, so minIndex is never above a claimed index.
        if (index < 0) {
            long index = sharedFlow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
            this.index = index;
            return true;
        }
        // A slot that already holds a token cannot be claimed twice.
        return false;
    }

    @Override
    public final kotlin.coroutines.Continuation[] freeLocked(Object slotOwner) {
        kotlinx.coroutines.flow.SharedFlowImpl sharedFlow = (kotlinx.coroutines.flow.SharedFlowImpl) slotOwner;
        long oldIndex = this.index;
        // -1 marks the slot free again before the sharedFlow releases the old index.
        this.index = -1L;
        this.cont = null;
        return sharedFlow.updateCollectorIndexLocked$kotlinx_coroutines_core(oldIndex);
    }
}
