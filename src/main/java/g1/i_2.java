package g1;

import androidx.compose.foundation.layout.Arrangement;

/** Compose foundation-layout's Arrangement values under their renamed names. */
public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    /** Arrangement.Top (the home's downloaded-video column). */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
