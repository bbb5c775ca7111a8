package material;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** material3's ElevatedCard under a made-up readable name, called with the caller's composer. */
public final class ListRows {
    private ListRows() {
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    public static void listRow(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
                               Function3 content, Composer composer, int changed, int defaults) {
        CardKt.ElevatedCard(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }
}
