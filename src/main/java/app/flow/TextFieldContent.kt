/*
 * Holds every argument of one h0_2.a call and replays that call when invoked with a composer. The
 * incoming changed argument is cast and dropped. The stored changed and changed1 values are passed
 * on instead, each through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import app.flow.h0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

class TextFieldContent(
    val value: String,
    val innerTextField: (Any?, Any?) -> Any?,
    val visualTransformation: VisualTransformation,
    val label: (Any?, Any?) -> Any?,
    val trailingIcon: (Any?, Any?) -> Any?,
    val supportingText: (Any?, Any?) -> Any?,
    val singleLine: Boolean,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: MutableInteractionSource,
    val contentPadding: PaddingValues,
    val colors: TextFieldColors,
    val container: ComposableLambda,
    val changed: Int,
    val changed1: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // Only the first flag word gets bit 0 forced on. For example, stored changed 4 becomes 5
        // before updateChangedFlags, while changed1 goes to its own update as it is.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        // Arguments keep the field order, with the composer and both flag words last.
        h0_2.a(
            value,
            innerTextField,
            visualTransformation,
            label,
            trailingIcon,
            supportingText,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
            composer,
            updatedChanged,
            updatedChanged1
        )
        return Unit
    }
}
