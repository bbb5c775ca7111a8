package d7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose UI's StringResources_androidKt under its renamed name. */
public final class b_2 {
    private b_2() {
    }

    /** stringResource(id). */
    public static String x(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** material-icons-extended's cached Rounded.CheckCircle icon (the downloads' selected mark). */
    public static ImageVector b;
}
