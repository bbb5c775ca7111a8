/*
 * Holds two shared instances: EAGERLY with mode 0 and LAZILY with mode 1.
 */
package app.flow2;

public final class SharingStartedPresets {

    public static final SharingStartedImpl EAGERLY;
    public static final SharingStartedImpl LAZILY;

    static {
        EAGERLY = new SharingStartedImpl(0);
        LAZILY = new SharingStartedImpl(1);
    }

}
