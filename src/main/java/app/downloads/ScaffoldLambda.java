/*
 * Restart lambda shared by two composables that each take a modifier and an action: variant 0
 * replays DownloadsScreen.RetryContent, and any other variant replays CommonViews.ActionItem. The
 * constructor takes (changed, variant, action, modifier), which differs from the (modifier,
 * action) order both calls use.
 */
package app.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import common.CommonViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda for two composables taking a modifier and an action. */
public final class ScaffoldLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;

    public ScaffoldLambda(int changed, int variant, Function0 action, androidx.compose.ui.Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int current = variant;
        // changedArg is only cast; its value reaches neither call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (current) {
            case 0:
                {
                    // Each branch uses its own fixed constant on every replay: 7 for RetryContent
                    // and 1 for ActionItem.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                    DownloadsScreen.RetryContent(modifier, action, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommonViews.ActionItem(modifier, action, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
