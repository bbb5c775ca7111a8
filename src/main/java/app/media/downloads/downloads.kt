package app.media.downloads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.downloads.ScaffoldLambda

/** Restart lambda of the viewer's swipe-up hint: ScaffoldLambda variant 1. */
@Suppress("UNCHECKED_CAST")
fun HintRestartLambda(changed: Int, variant: Int, onShown: () -> Any?, modifier: Modifier): (Composer, Int) -> Unit =
    ScaffoldLambda(changed, variant, onShown, modifier) as (Composer, Int) -> Unit
