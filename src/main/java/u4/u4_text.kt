/*
 * Gives TextUnit's packed value as a and its companion as b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.ui.unit.TextUnit

val TextUnit.a: Long get() = packedValue

val TextUnit.Companion.b: TextUnit.Companion get() = this
