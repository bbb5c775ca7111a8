package app.flow2;

public final class SharingStartedImpl implements SharingStartedFactory {

    public final int mode;

    public SharingStartedImpl(int mode) {
        this.mode = mode;
    }

    @Override
    public final DataFlow create(
            xn.x_2 subscriberCount
    ) {
        // Mode 0 ignores subscribers and returns a ConstantFlow. Any other mode, including unknown
        // values, takes the subscriber-driven branch.
        switch (mode) {
            case 0: {
                ShareCommand command = ShareCommand.START;
                return new ConstantFlow();
            }
            default: {
                n9.d block = new n9.d(subscriberCount, null, 21);
                return new f6.p_2(block);
            }
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "SharingStarted.Eagerly";
            // Any mode other than 0 reports as Lazily, matching the default branch of create.
            default:
                return "SharingStarted.Lazily";
        }
    }

}
