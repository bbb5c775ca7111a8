package ii;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ShareKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;

/** Statics of several libraries that the build merged into one class. */
public final class FlowStatesAndIcons {
    private FlowStatesAndIcons() {
    }

    /** material-icons-extended's cached Rounded.Coffee icon. */
    public static ImageVector roundedCoffeeIcon;

    /** lifecycle-runtime-compose: collectAsStateWithLifecycle() on a StateFlow. */
    public static State collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }

    /** material-icons: Rounded.Share (the downloads' and viewer's share buttons). */
    public static ImageVector roundedShareIcon() {
        return ShareKt.getShare(Icons.Rounded.INSTANCE);
    }

    /** compose runtime: collectAsState() on a StateFlow. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
