package app.flow2;

public final class ResetTokenPolicy extends xn.d {
    public tn.g_2 pendingSlot;
    public long pendingToken;

    @Override
    public final boolean a(xn.b_2 slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        // A negative pendingToken means the slot is free. Claiming it records nextIndex and lowers
        // buffer.minIndex if needed, so minIndex is never above a claimed index.
        if (pendingToken < 0) {
            long index = buffer.nextIndex;
            if (index < buffer.minIndex) {
                buffer.minIndex = index;
            }
            this.pendingToken = index;
            return true;
        }
        // A slot that already holds a token cannot be claimed twice.
        return false;
    }

    @Override
    public final um.c_2[] b(xn.b_2 slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        long token = this.pendingToken;
        // -1 marks the slot free again before the buffer releases the old token.
        this.pendingToken = -1L;
        this.pendingSlot = null;
        return buffer.releaseSlot(token);
    }
}
