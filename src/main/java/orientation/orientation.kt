package orientation

import androidx.compose.foundation.gestures.Orientation

/** Compose foundation's Orientation. */
typealias ResultState = Orientation
