/*
 * Composable content lambdas that each wrap one click action, with the variant choosing what is
 * drawn. Variants 0 and 1 draw a dialog button labeled with the delete-yes or delete-no string,
 * variant 2 draws RetryContent, and variant 3 draws an IconButton with the menu icon. Those four
 * run only when composer.shouldExecute allows; otherwise they skip to the group end. Any other
 * variant replays BottomSheets.SheetHeader as a restart lambda. Every branch returns Unit.
 */
package app.downloads;

import dordeza.pinload.app.R;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import components.DialogButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sheet.BottomSheets;

/** Composable content lambdas wrapping a single action; {@code variant} selects the content. */
public final class DeleteDialogLambda implements Function2 {
    public final int variant;
    public final Function0 action;

    /**
     * This constructor builds the SheetHeader restart (variant 4); the other constructor accepts
     * any variant number.
     */
    public DeleteDialogLambda(int changed, Function0 action) {
        variant = 4;
        this.action = action;
    }

    public DeleteDialogLambda(Function0 action, int variant, byte marker) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // For example, changed = 2 makes shouldExecute receive (false, 0), which lets
                    // the composer skip this content; changed = 3 gives (true, 1).
                    int changed = (Integer) changedArg;
                    // The flags are bit 0 and the other whether the low two bits differ from
                    // 2; when shouldExecute returns false, skipToGroupEnd runs instead of the content.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String text = StringResources_androidKt.stringResource(R.string.downloads_btn_delete_yes, composer, 0);
                        // action becomes the button's click handler, and the label is resolved
                        // from resources within this composition.
                        DialogButtons.DialogButton(action, null, text, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String text = StringResources_androidKt.stringResource(R.string.downloads_btn_delete_no, composer, 0);
                        DialogButtons.DialogButton(action, null, text, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The modifier fills the full width (fraction 1.0) and wraps its height,
                        // centered vertically. With unbounded set to false, the content stays
                        // within the incoming maximum height.
                        DownloadsScreen.RetryContent(
                                SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false),
                                action, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // action becomes the icon button's onClick, and DownloadsScreen.menuIcon
                        // supplies the icon content.
                        IconButtonKt.IconButton(action, null, false, null, null, DownloadsScreen.menuIcon, composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike cases 0 to 3 there is no shouldExecute check here: SheetHeader is
                    // called on each invocation with updateChangedFlags(1), and changedArg is only
                    // cast.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomSheets.SheetHeader(action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
