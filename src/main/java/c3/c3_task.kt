package c3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

// Compose ui-geometry (app/coroutines/TaskDispatcher.kt kinds 19 and 24).

typealias c_2 = Rect

/** Size.isEmpty() of a packed size. */
fun Size.Companion.e(packed: Long): Boolean = Size(packed).isEmpty()
