@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w3

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** ClipboardManager.getText(). */
@Suppress("DEPRECATION")
fun ClipboardManager.a(): AnnotatedString? = getText()

/** AnnotatedString.text. */
val AnnotatedString.C: String get() = text
