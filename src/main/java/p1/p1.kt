@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package p1

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldSize

// Compose foundation's text classes under their renamed names.

/** HandleState (None, Selection, Cursor). */
typealias c0_2 = HandleState

/** TextFieldSize (textFieldMinSize's state). */
typealias g1_2 = TextFieldSize

/** TextFieldSize.minSize, packed (IntSize). */
val TextFieldSize.f: Long get() = minSize.packedValue
