package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Statics of several libraries that the build merged into one class. */
public final class y3 {
    private y3() {
    }

    /** Compose foundation: rememberScrollState(). */
    public static ScrollState r(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Compose foundation: modifier.verticalScroll(state). */
    public static Modifier y(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
