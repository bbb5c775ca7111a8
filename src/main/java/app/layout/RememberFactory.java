package app.layout;

import functions.AnimatedContentLambda;

import java.util.WeakHashMap;

import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyValue;

/**
 * Kind 0 builds padding from primaryInsets, kind 1 from secondaryInsets, and every other kind from
 * tertiaryInsets.
 */
public final class RememberFactory implements AnimatedContentLambda {
    public final int kind;

    public RememberFactory(int kind) {
        this.kind = kind;
    }

    // Remembers a padding modifier for the current insets holder, rebuilt when the holder changes.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        EmptyValue empty = ComposerDefaults.EMPTY;
        switch (kind) {
            // All three branches share group key 359872873, and startGroup and endGroup must stay
            // paired on each path.
            case 0: {
                // The modifier argument is ignored; the returned padding is built from the insets
                // alone and doesn't wrap it.
                Modifier modifier = (Modifier) obj;
                // The third argument is cast to Number but its value is unused, so a null or
                // non-Number argument still throws.
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.viewHolders;
                InsetsHolder holder = InsetsHolders.current(composer);
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                // The EMPTY sentinel means nothing is stored yet, so the first composition also
                // builds the modifier.
                if (changed || remembered == empty) {
                    TypedInsets typedInsets = holder.primaryInsets;
                    remembered = new InsetsPaddingModifier(typedInsets);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endGroup(false);
                return padding;
            }
            case 1: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.viewHolders;
                InsetsHolder holder = InsetsHolders.current(composer);
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    TypedInsets typedInsets = holder.secondaryInsets;
                    remembered = new InsetsPaddingModifier(typedInsets);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endGroup(false);
                return padding;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.viewHolders;
                InsetsHolder holder = InsetsHolders.current(composer);
                boolean changed = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    TypedInsets typedInsets = holder.tertiaryInsets;
                    remembered = new InsetsPaddingModifier(typedInsets);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier padding = (InsetsPaddingModifier) remembered;
                composer.endGroup(false);
                return padding;
            }
        }
    }
}
