package app.flow

import app.layout.n0_2
import g2.a5_2
import app.flow.h0_2
import kotlin.jvm.internal.Lambda

class TextFieldContent(
    val tag: String,
    val content: (Any?, Any?) -> Any?,
    val leadingIcon: k7.e,
    val placeholder: (Any?, Any?) -> Any?,
    val label: (Any?, Any?) -> Any?,
    val trailingIcon: (Any?, Any?) -> Any?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val interactionSource: e1.i_2,
    val contentPadding: n0_2,
    val shape: a5_2,
    val colors: s2.c_2,
    val changed: Int,
    val changed1: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val composer = obj1 as k2.t_2
        (obj2 as Number).toInt()
        val updatedChanged = k2.b_2.z(changed or 1)
        val updatedChanged1 = k2.b_2.z(changed1)
        // The arguments must keep the order h0_2.a expects. The two flag values come last, after
        // composer.
        h0_2.a(
            tag,
            content,
            leadingIcon,
            placeholder,
            label,
            trailingIcon,
            enabled,
            readOnly,
            singleLine,
            interactionSource,
            contentPadding,
            shape,
            colors,
            composer,
            updatedChanged,
            updatedChanged1
        )
        return Unit
    }
}
