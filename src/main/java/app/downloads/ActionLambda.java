package app.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link DownloadsScreen#TopBar}. */
public final class ActionLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selectionMode;
    public final int selectedCount;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onDelete;

    public ActionLambda(androidx.compose.ui.Modifier modifier, boolean selectionMode, int selectedCount, Function1 onEvent, Function0 onBack,
            Function0 onShare, Function0 onDelete, int changed) {
        this.modifier = modifier;
        this.selectionMode = selectionMode;
        this.selectedCount = selectedCount;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // This is always 1, whatever changedArg holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadsScreen.TopBar(modifier, selectionMode, selectedCount, onEvent, onBack, onShare, onDelete, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
