/*
 * Forwards the row measure policy request, with its arrangement, vertical alignment, composer and
 * change flags unchanged, to RowKt.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation-layout's RowKt under its renamed name. */
public final class Rows {
    /**
     * The private constructor leaves the class usable only through its static method.
     */
    private Rows() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
