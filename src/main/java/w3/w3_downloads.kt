@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w3

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

// Compose UI's clipboard under its renamed names (the home screen's paste, ShareOrCopyAction).

@Suppress("DEPRECATION")
typealias d1_2 = ClipboardManager

/** The platform's clipboard manager. */
typealias i_2 = androidx.compose.ui.platform.AndroidClipboardManager

/** ClipboardManager.getText(). */
@Suppress("DEPRECATION")
fun ClipboardManager.a(): AnnotatedString? = getText()

/** AnnotatedString.text. */
val AnnotatedString.C: String get() = text
