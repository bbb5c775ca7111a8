@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.geometry.Offset

/** Compose UI geometry's Offset, and its packed value (x in the high 32 bits, y in the low 32). */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue
