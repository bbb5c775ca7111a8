@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.geometry.Size

/** Compose UI geometry's Size, and its packed value (width in the high 32 bits, height in the low 32). */
typealias e = Size

val Size.a: Long get() = packedValue
