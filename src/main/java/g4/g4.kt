/*
 * Builds AnnotatedStrings from an untyped annotation list and exposes text Savers, two of them
 * private fields of SaversKt read by reflection. It also turns any Saver into a restore function
 * that accepts an untyped saved value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package g4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyleSaver

/** AnnotatedString(annotations, text). */
@Suppress("UNCHECKED_CAST")
fun annotatedString(annotations: List<*>?, text: String) =
    AnnotatedString(annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, text)

/** SaversKt's savers (the annotation-range list and TextUnit savers are private to it: read from its class). */
object Savers {
    @JvmField
    val annotationRangeListSaver: Saver<*, *> = saver("AnnotationRangeListSaver")

    @JvmField
    val spanStyleSaver: Saver<*, *> = SpanStyleSaver

    @JvmField
    val textUnitSaver: Saver<*, *> = saver("TextUnitSaver")

    // The static fields are read with a null receiver, and isAccessible is set because they are
    // private. A missing field throws when Savers first loads.
    private fun saver(name: String): Saver<*, *> = Class.forName("androidx.compose.ui.text.SaversKt")
        .getDeclaredField(name).apply { isAccessible = true }.get(null) as Saver<*, *>
}

/** A saver's restore, as a function. */
@Suppress("UNCHECKED_CAST")
val Saver<*, *>.restoreFunction: (Any?) -> Any? get() = { (this as Saver<Any?, Any>).restore(it!!) }

/**
 * Behaves the same as restoreFunction: the cast lets restore accept the value, and a null input
 * throws through !!.
 */
@Suppress("UNCHECKED_CAST")
val Saver<*, *>.restoreLambda: (Any?) -> Any? get() = { (this as Saver<Any?, Any>).restore(it!!) }

/**
 * The range's end offset.
 */
val AnnotatedString.Range<*>.c: Int get() = end
