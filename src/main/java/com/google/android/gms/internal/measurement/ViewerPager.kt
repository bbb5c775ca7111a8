/*
 * Lets Java callers show Compose's VerticalPager: show wraps the pager call in a composable
 * lambda, adapts pageContent through runtime's lambda, and runs it at once on the caller's
 * composer.
 */
package com.google.android.gms.internal.measurement

import runtime.lambda
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** VerticalPager, as ScrollAndPagers.verticalPager hands it on (its value-class parameters are out of Java's reach). */
object ViewerPager {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(state: PagerState, modifier: Modifier, beyondViewportPageCount: Int, pageContent: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
        // The lambda is cast to the (Composer, Int) form Compose's compiler gives composable
        // lambdas; only bit 0 of changed is passed on, e.g. 7 becomes 1.
        val call: @Composable () -> Unit = {
            VerticalPager(
                state = state,
                modifier = modifier,
                beyondViewportPageCount = beyondViewportPageCount,
                pageContent = lambda(pageContent),
            )
        }
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
