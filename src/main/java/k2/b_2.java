package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Compose runtime statics that the build merged into one class. */
public final class b_2 {
    private b_2() {
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Updater.set(value, block): applies block to the node when value is new or changed. */
    @SuppressWarnings("unchecked")
    public static void w(Function2 block, Object value, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
