package motion

/** compose-foundation's ScrollScope. */
typealias MotionScope = androidx.compose.foundation.gestures.ScrollScope
