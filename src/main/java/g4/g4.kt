@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package g4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyleSaver

/** AnnotatedString(annotations, text). */
@Suppress("UNCHECKED_CAST")
fun g_2(annotations: List<*>?, text: String) =
    AnnotatedString(annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, text)

/** SaversKt's savers (the annotation-range list and TextUnit savers are private to it: read from its class). */
object b0_2 {
    @JvmField
    val a: Saver<*, *> = saver("AnnotationRangeListSaver")

    @JvmField
    val h: Saver<*, *> = SpanStyleSaver

    @JvmField
    val q: Saver<*, *> = saver("TextUnitSaver")

    private fun saver(name: String): Saver<*, *> = Class.forName("androidx.compose.ui.text.SaversKt")
        .getDeclaredField(name).apply { isAccessible = true }.get(null) as Saver<*, *>
}

/** A saver's restore, as a function. */
@Suppress("UNCHECKED_CAST")
val Saver<*, *>.D: (Any?) -> Any? get() = { (this as Saver<Any?, Any>).restore(it!!) }

@Suppress("UNCHECKED_CAST")
val Saver<*, *>.C: (Any?) -> Any? get() = { (this as Saver<Any?, Any>).restore(it!!) }

val AnnotatedString.Range<*>.c: Int get() = end
