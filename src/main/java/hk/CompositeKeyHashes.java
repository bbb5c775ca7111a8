package hk;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Statics of several libraries that the build merged into one class. */
public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    /**
     * Compose UI's Layout: stores a new composite key hash in the slot and sets it on the node
     * (the body of Updater.set for SetCompositeKeyHash).
     */
    @SuppressWarnings("unchecked")
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
