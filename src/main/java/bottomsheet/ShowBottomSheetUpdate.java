/*
 * Holds the arguments of one showMediaBottomSheet call and replays them when Compose restarts that
 * group. invoke passes the stored values, together with the composer it receives, back into
 * showMediaBottomSheet.
 */
package bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media.ui.MediaComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes showMediaBottomSheet with its arguments. kind names the lambda the build merged it with. */
public final class ShowBottomSheetUpdate implements Function2<Composer, Integer, Unit> {
    private final SheetState bottomSheetState;
    private final List<?> list;
    private final Function1<Object, Object> onMediaSelected;
    private final Function0<Unit> onDismiss;
    /**
     * These are the $changed flags of the first call, reused on every restart.
     */
    private final int changed;
    private final int kind;

    public ShowBottomSheetUpdate(SheetState bottomSheetState, List<?> list, Function1<Object, Object> onMediaSelected,
                                 Function0<Unit> onDismiss, int changed, int kind) {
        this.bottomSheetState = bottomSheetState;
        this.list = list;
        this.onMediaSelected = onMediaSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces the call to run, and updateChangedFlags turns the remaining
        // argument bits into their restart form.
        MediaComposablesKt.showMediaBottomSheet(bottomSheetState, list, onMediaSelected, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
