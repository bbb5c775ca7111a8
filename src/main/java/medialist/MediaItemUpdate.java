/*
 * Restarts MediaItem during recomposition. It keeps MediaItem's arguments and changed flags, and
 * each invoke calls MediaItem again with them and the composer it is given. Neither force nor kind
 * is read by invoke.
 */
package medialist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.media.ui.MediaComposablesKt;
import dordeza.pinload.app.ui.home.model.PostData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaItem with its arguments. kind names the lambda the build merged it with. */
public final class MediaItemUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final PostData.Media media;
    private final Function1<Object, Object> onClick;
    private final int changed;
    private final int kind;

    public MediaItemUpdate(Modifier modifier, PostData.Media media, Function1<Object, Object> onClick, int changed, int kind) {
        this.modifier = modifier;
        this.media = media;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of changed is set, the bit a restart call passes to force MediaItem to run again.
        // updateChangedFlags then rewrites the kept argument flags for this new call.
        MediaComposablesKt.MediaItem(modifier, media, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
