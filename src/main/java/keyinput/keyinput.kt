@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package keyinput

/** Compose foundation's TextFieldKeyInput. */
typealias KeyProcessor = androidx.compose.foundation.text.TextFieldKeyInput
