package nb

import coil.size.Dimension
import coil.size.Size

// Coil's Size members (app/coroutines/TaskDispatcher.kt kind 8).

/** Size.ORIGINAL. */
val Size.Companion.c: Size get() = Size.ORIGINAL

/** Size.width. */
val Size.a: Dimension get() = width

/** Size.b: Size.height. */
val Size.b: Dimension get() = height
