package g2;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's ColorSchemeKt under its renamed name. */
public final class u0_2 {
    private u0_2() {
    }

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
