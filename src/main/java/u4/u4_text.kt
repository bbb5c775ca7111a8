@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.ui.unit.TextUnit

/** Compose UI's TextUnit, its packed value and its companion. */
typealias o_2 = TextUnit

val TextUnit.a: Long get() = packedValue

val TextUnit.Companion.b: TextUnit.Companion get() = this
