package com.bumptech.glide;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

/** Statics of several libraries that the build merged into one class. */
public final class ImageCalls {
    private ImageCalls() {
    }

    /** material-icons-extended's cached Rounded.AppBlocking icon. */
    public static ImageVector appBlockingIcon;

    /**
     * Compose foundation: Image(painter, contentDescription = null, modifier, alignment,
     * contentScale, alpha), with the $changed and $default ints of the compiled call.
     */
    public static void image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }

    /** material-icons-extended's cached AutoMirrored.Rounded.ArrowForwardIos icon (the premium card's arrow). */
    public static ImageVector arrowForwardIosIcon;

    /** navigation: NavDestination.hierarchy (the destination, then each parent graph). */
    public static kotlin.sequences.Sequence hierarchy(androidx.navigation.NavDestination destination) {
        return androidx.navigation.NavDestination.Companion.getHierarchy(destination);
    }

    /**
     * telephoto: ZoomableImage(image, contentDescription = null, modifier, state, alignment,
     * contentScale), the viewer's zoomable image (app/input/InputUtils.kt AsyncImage). The copy
     * calls a newer telephoto than the one served here (0.7.1), which also takes onDoubleClick
     * (0.7.1 zooms in and back out on a double click by itself) and contentPadding (0.7.1 has
     * none; the copy gives zero); the rest stand at 0.7.1's defaults.
     */
    public static void zoomableImage(me.saket.telephoto.zoomable.ZoomableImageSource image, Modifier modifier,
            me.saket.telephoto.zoomable.ZoomableImageState state, Alignment alignment, ContentScale contentScale,
            Object onDoubleClick, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Composer composer, int changed, int defaults) {
        // $default: alpha, colorFilter, gesturesEnabled, onClick, onLongClick and clipToBounds.
        me.saket.telephoto.zoomable.ZoomableImageKt.ZoomableImage(image, null, modifier, state, 0f, null, alignment,
                contentScale, false, null, null, false, composer, 0, 0, 3888);
    }
}
