/*
 * One Function2 class serves as the restart lambda for four composables, with the variant fixed by
 * whichever constructor ran: 0 replays DownloadsScreen.StateContent, 1 BottomSheets.OptionsSheet,
 * 2 a stored ComposableLambda with three arguments, and 3 PlayerControls.Controls. The four
 * untyped fields receiver, primary, handler and secondary hold different arguments in each
 * variant. invoke casts them back in the matching branch, so each field must be read with the
 * types its own constructor stored. flags carries the caller's change bits in variants 1 to 3 but
 * the width class in variant 0.
 */
package app.downloads;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import player.PlayerControls;
import sheet.BottomSheets;

/** Restart lambda for several composables; {@code variant} selects which one is invoked again. */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * receiver holds the first call argument: the modifier in variants 0 and 3, the SheetState in
     * 1, and the ComposableLambda to re-invoke in 2.
     */
    public final Object receiver;
    /**
     * primary holds onBack (0), onDismiss (1), the third ComposableLambda argument (2) or the
     * first control callback (3).
     */
    public final Object primary;
    /**
     * handler holds onOpen or onEvent in variants 0, 1 and 3, and the second ComposableLambda
     * argument in 2.
     */
    public final Object handler;
    /**
     * secondary holds the view model (0), onClose (1), the first ComposableLambda argument (2) or
     * the second control callback (3).
     */
    public final Object secondary;
    public final int flags;

    /**
     * Variant 1 keeps changed in flags; for example, changed = 6 is replayed as
     * updateChangedFlags(7).
     */
    public ScreenContentLambda(SheetState sheetState, Function0 onDismiss, Function1 onEvent, Function0 onClose, int changed) {
        variant = 1;
        receiver = sheetState;
        primary = onDismiss;
        handler = onEvent;
        secondary = onClose;
        flags = changed;
    }

    /**
     * content, key and value are stored so invoke can pass them back to stateHolder in that same
     * order.
     */
    public ScreenContentLambda(androidx.compose.runtime.internal.ComposableLambda stateHolder, Object content, Object key, Object value, int changed) {
        variant = 2;
        receiver = stateHolder;
        secondary = content;
        handler = key;
        primary = value;
        flags = changed;
    }

    /**
     * first and second reach Controls in constructor order, with onEvent after them.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, Function0 first, Function0 second, Function1 onEvent, int changed) {
        variant = 3;
        receiver = modifier;
        primary = first;
        secondary = second;
        handler = onEvent;
        flags = changed;
    }

    /**
     * Variant 0 keeps widthClass in flags. The changed argument is not stored, so invoke always passes
     * updateChangedFlags(1).
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, DownloadsViewModel viewModel, int widthClass, Function1 onOpen, Function0 onBack,
            int changed) {
        variant = 0;
        receiver = modifier;
        secondary = viewModel;
        flags = widthClass;
        handler = onOpen;
        primary = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    DownloadsViewModel viewModel = (DownloadsViewModel) secondary;
                    Function1 onOpen = (Function1) handler;
                    Function0 onBack = (Function0) primary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here flags goes out as the widthClass argument, not as change bits.
                    DownloadsScreen.StateContent(modifier, viewModel, flags, onOpen, onBack, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    SheetState sheetState = (SheetState) receiver;
                    Function0 onDismiss = (Function0) primary;
                    Function1 onEvent = (Function1) handler;
                    Function0 onClose = (Function0) secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    BottomSheets.OptionsSheet(sheetState, onDismiss, onEvent, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.internal.ComposableLambda stateHolder = (androidx.compose.runtime.internal.ComposableLambda) receiver;
                    Object content = secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike variants 1 and 3, this one sets bit 0 after updateChangedFlags rather than before it.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                    stateHolder.invoke(content, handler, primary, composer, updatedFlags);
                    break;
                }
            // The default branch is reached by variant 3, the only value other than 0, 1 and 2
            // that a constructor sets.
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    Function0 first = (Function0) primary;
                    Function0 second = (Function0) secondary;
                    Function1 onEvent = (Function1) handler;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PlayerControls.Controls(modifier, first, second, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
