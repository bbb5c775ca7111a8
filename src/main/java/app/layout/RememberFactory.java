/*
 * Composable factory that returns a padding modifier for one inset type of the current window
 * insets holder. invoke expects a Modifier, a Composer and a Number, and reads the holder from the
 * composer. It caches an InsetsPaddingModifier in the composer's remembered slot inside a replace
 * group. The cached modifier is rebuilt only when the holder differs from the last composition or
 * nothing has been remembered yet; otherwise the same instance is returned.
 */
package app.layout;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Kind 0 builds padding from the ime insets, kind 1 from navigationBars, and every other kind from
 * statusBars.
 */
public final class RememberFactory implements Function3 {
    /**
     * Fixed at construction, so every invoke call on this instance uses the same inset type.
     */
    public final int kind;

    public RememberFactory(int kind) {
        this.kind = kind;
    }

    // Remembers a padding modifier for the current insets holder, rebuilt when the holder changes.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // rememberedValue() returns this sentinel when the slot has never been written, so
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Every branch opens a replace group with the same key and must close it with
                // endReplaceGroup before returning, or the composer's group stack is left
                // unbalanced.
                composer.startReplaceGroup(359872873);
                WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
                // changed() records the holder and reports whether it differs from the value
                // stored at this position in the previous composition.
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                // Rebuilds when either test holds: a new holder, or a first pass with nothing
                // remembered. A recomposition with the same holder reuses the stored modifier
                // instead.
                if (changed || remembered == empty) {
                    AndroidWindowInsets typedInsets = holder.getIme();
                    remembered = new InsetsPaddingModifier(typedInsets);
                    // Stores the new modifier in the slot so that the next composition can reuse
                    // it.
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endReplaceGroup();
                return padding;
            }
            case 1: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(359872873);
                WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    AndroidWindowInsets typedInsets = holder.getNavigationBars();
                    remembered = new InsetsPaddingModifier(typedInsets);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endReplaceGroup();
                return padding;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(359872873);
                WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    AndroidWindowInsets typedInsets = holder.getStatusBars();
                    remembered = new InsetsPaddingModifier(typedInsets);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endReplaceGroup();
                return padding;
            }
        }
    }
}
