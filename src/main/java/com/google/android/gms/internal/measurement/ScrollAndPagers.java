package com.google.android.gms.internal.measurement;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Statics of several libraries that the build merged into one class. */
public final class ScrollAndPagers {
    private ScrollAndPagers() {
    }

    /** Compose foundation: rememberScrollState(). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Compose foundation: modifier.verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    // The downloads viewer's pager.

    /** Compose foundation: rememberPagerState(initialPage, initialPageOffsetFraction, pageCount). */
    public static PagerState rememberPagerState(int initialPage, float initialPageOffsetFraction, Function0 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(initialPage, initialPageOffsetFraction, pageCount, composer, 0, 0);
    }

    /**
     * Compose foundation: VerticalPager(state, modifier, beyondViewportPageCount = 1, pageContent),
     * the other parameters at their defaults (the compiled call's placeholders).
     */
    public static void verticalPager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            int pageSpacing, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout,
            Object key, Object pageNestedScrollConnection, Object pageContent, Composer composer, int changed) {
        ViewerPager.show(state, modifier, beyondViewportPageCount, (Function4) pageContent, composer, changed);
    }

    /** navigation: NavGraph.findStartDestination(graph). */
    public static androidx.navigation.NavDestination findStartDestination(androidx.navigation.NavGraph graph) {
        return androidx.navigation.NavGraph.Companion.findStartDestination(graph);
    }

    /** Compose UI: Key(nativeKeyCode), the key of an Android key code. */
    public static long key(int keyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyCode);
    }
}
