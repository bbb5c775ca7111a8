package com.google.android.gms.internal.measurement;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import android.net.Uri;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Statics of several libraries that the build merged into one class. */
public final class MergedStatics {
    private MergedStatics() {
    }

    /** Compose UI: painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** material-icons: Rounded.PlayArrow (the play mark on videos). */
    public static ImageVector playArrowIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    }

    /** navigation: savedStateHandle.toRoute() for the route class. */
    public static Object toRoute(SavedStateHandle handle, KClass route) {
        return SavedStateHandleKt.internalToRoute(handle, route, MapsKt.emptyMap());
    }

    /** The viewer's video page (player.DownloadedVideoKt.DownloadedVideo). */
    public static void downloadedVideo(Uri uri, PagerState pagerState, int page, coil.ImageLoader imageLoader, Function1 onPlaybackChange,
            Function0 onShowOverlay, Function0 onHideOverlay, Composer composer, int changed) {
        player.DownloadedVideoKt.DownloadedVideo(uri, pagerState, page, imageLoader, onPlaybackChange, onShowOverlay,
                onHideOverlay, composer, changed);
    }

    /** The app's file size text (the home video card's size line): bytes in B, KB, MB or GB. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /** kotlin: Throwable.addSuppressed(exception) (kotlin.ExceptionsKt). */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }

    /**
     * The view's parent, as savedstate's findViewTreeSavedStateRegistryOwner walks up
     * (app/input/InputUtils.kt findSavedStateOwner); androidx.core 1.13 has no view-tree disjoint
     * parent, so the plain parent.
     */
    public static android.view.ViewParent parent(android.view.View view) {
        return view.getParent();
    }
}
