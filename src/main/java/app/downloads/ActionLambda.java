/*
 * Holds the arguments of one DownloadsScreen.TopBar call so Compose can replay that call when its
 * scope restarts. The constructor copies modifier, visible, selectedCount and the four callbacks
 * into final fields. invoke casts its first argument to the Composer and calls TopBar again with
 * those stored values, returning Unit. Every replay passes updateChangedFlags(1) as the flags.
 */
package app.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#TopBar}. */
public final class ActionLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    public final int selectedCount;
    public final Function1 onLogEvent;
    public final Function0 onDeselect;
    public final Function0 onDelete;
    public final Function0 onShare;

    public ActionLambda(androidx.compose.ui.Modifier modifier, boolean visible, int selectedCount, Function1 onLogEvent, Function0 onDeselect,
            Function0 onDelete, Function0 onShare, int changed) {
        this.modifier = modifier;
        this.visible = visible;
        this.selectedCount = selectedCount;
        this.onLogEvent = onLogEvent;
        this.onDeselect = onDeselect;
        this.onDelete = onDelete;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer, or a changedArg that is not an Integer, throws
        // here before TopBar is entered; the value of changedArg is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadsScreen.TopBar(modifier, visible, selectedCount, onLogEvent, onDeselect, onDelete, onShare, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
