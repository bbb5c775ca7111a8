package p3

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** Compose UI's PointerInputChange, and its pointer type as the int it packs. */
typealias t_2 = PointerInputChange

val PointerInputChange.i: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

/** PointerInputChange.position, packed. */
val PointerInputChange.c: Long get() = position.packedValue
