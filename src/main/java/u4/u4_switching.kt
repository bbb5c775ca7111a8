/*
 * Exposes DpOffset's packed value as the extension property a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.ui.unit.DpOffset

val DpOffset.a: Long get() = packedValue
