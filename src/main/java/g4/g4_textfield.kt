@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package g4

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// Compose UI text's TextStyle and SpanStyle as textFieldMinSize reads them
// (app/compose/ComposeLambdaDispatcher.kt kind 3).

/** TextStyle. */
typealias l0 = TextStyle

/** TextStyle.spanStyle. */
val TextStyle.a: SpanStyle get() = spanStyle

/** SpanStyle.fontFamily. */
val SpanStyle.f: FontFamily? get() = fontFamily

/** SpanStyle.fontWeight. */
val SpanStyle.c: FontWeight? get() = fontWeight

/** SpanStyle.fontStyle. */
val SpanStyle.d: FontStyle? get() = fontStyle

/** SpanStyle.fontSynthesis. */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
