package com.google.android.gms.internal.measurement;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Statics of several libraries that the build merged into one class. */
public final class d5_2 {
    private d5_2() {
    }

    /** Compose UI: painterResource(id). */
    public static Painter L(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** material-icons: Rounded.PlayArrow (the play mark on videos). */
    public static ImageVector B() {
        return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    }
}
