package c3

import androidx.compose.ui.geometry.Size

/** Size.isEmpty() of a packed size. */
fun Size.Companion.packedIsEmpty(packed: Long): Boolean = Size(packed).isEmpty()
