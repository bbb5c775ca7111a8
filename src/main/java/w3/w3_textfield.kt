@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package w3

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController

/** DelegatingSoftwareKeyboardController.hide(). */
fun DelegatingSoftwareKeyboardController.a() = hide()
