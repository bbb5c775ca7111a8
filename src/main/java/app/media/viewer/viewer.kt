package app.media.viewer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The system bars' effect. */
typealias SystemBarsEffectLambda = SystemBarsEffect
