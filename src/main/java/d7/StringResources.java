package d7;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose UI's StringResources_androidKt under its renamed name. */
public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** material-icons-extended's cached Rounded.CheckCircle icon (the downloads' selected mark). */
    public static ImageVector checkCircleIcon;

    /**
     * The home screen's media cards hand a media's uri to the viewer and player routes encoded
     * (Uri.encode), as app/navigation/host/NavGraphComposables.kt decodes it.
     */
    public static String encodeUri(Uri uri) {
        return Uri.encode(uri.toString());
    }

    /** ui-text: FontSynthesis.synthesizeTypeface(typeface, font, weight, style). */
    public static Object synthesizeTypeface(int synthesis, Object typeface, androidx.compose.ui.text.font.Font font, androidx.compose.ui.text.font.FontWeight weight, int style) {
        return D7Kt.synthesizeTypeface(synthesis, typeface, font, weight, style);
    }
}
