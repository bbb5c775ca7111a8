package g2;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's TypographyKt under its renamed name. */
public final class k5_2 {
    private k5_2() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
