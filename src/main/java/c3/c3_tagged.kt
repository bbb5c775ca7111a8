/*
 * Exposes a Size's packed Long form as the property a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.geometry.Size

val Size.a: Long get() = packedValue
