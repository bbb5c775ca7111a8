/*
 * Exposes material3's LocalTypography composition local as a static field for Java callers, read
 * once when the class loads.
 */
package g2;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's TypographyKt under its renamed name. */
public final class Material3Typography {
    private Material3Typography() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal LocalTypography = TypographyKt.getLocalTypography();
}
