@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package w3

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

// Compose UI's software keyboard controller (ui/textfield/TextFieldCallback kind 3: the text
// field hides the keyboard).

/** SoftwareKeyboardController. */
typealias c2 = SoftwareKeyboardController

/** DelegatingSoftwareKeyboardController (LocalSoftwareKeyboardController's value). */
typealias i1_2 = DelegatingSoftwareKeyboardController

/** DelegatingSoftwareKeyboardController.hide(). */
fun DelegatingSoftwareKeyboardController.a() = hide()
