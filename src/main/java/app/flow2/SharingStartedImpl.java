/*
 * SharingStarted factory with two behaviours selected by mode, whose toString names the same
 * behaviour that create builds.
 */
package app.flow2;

public final class SharingStartedImpl implements SharingStartedFactory {

    public final int mode;

    public SharingStartedImpl(int mode) {
        this.mode = mode;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow create(
            kotlinx.coroutines.flow.StateFlow subscriberCount
    ) {
        // Mode 0 ignores subscribers and emits START once. Any other mode, including unknown
        // values, takes the subscriber-driven branch.
        switch (mode) {
            case 0: {
                kotlinx.coroutines.flow.SharingCommand command = kotlinx.coroutines.flow.SharingCommand.START;
                return kotlinx.coroutines.flow.FlowKt.flowOf(command);
            }
            default: {
                // Delegates to the library's SharingStarted.Lazily, which starts sharing on the
                // first subscriber and never stops.
                return kotlinx.coroutines.flow.SharingStarted.Companion.getLazily().command(subscriberCount);
            }
        }
    }

    @Override
    public final String toString() {
        // Mode 0 prints Eagerly and every other value prints Lazily, matching the branches of
        // create.
        switch (mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }

}
