@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.CommonDecorationBox
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.TextFieldType
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation
import runtime.callWith

/** DraggableAnchors.positionOf(value). */
fun DraggableAnchors<Any?>.c(value: Any?): Float = positionOf(value)

/** AnchoredDraggableState.animationSpec. */
val AnchoredDraggableState<*>.c: AnimationSpec<Float> get() = animationSpec

/**
 * material3's TextFieldImpl statics (TextFieldImplKt): a is CommonDecorationBox as the app's
 * outlined text fields call it (the build dropped the arguments every call gives alike: the
 * Outlined type, and null placeholder, leading icon, prefix and suffix); c is the private
 * Decoration(contentColor, content), reached by reflection.
 */
object h0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String,
        innerTextField: (Any?, Any?) -> Any?,
        visualTransformation: VisualTransformation,
        label: ((Any?, Any?) -> Any?)?,
        trailingIcon: ((Any?, Any?) -> Any?)?,
        supportingText: ((Any?, Any?) -> Any?)?,
        singleLine: Boolean,
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        colors: TextFieldColors,
        container: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = callWith(composer, changed) {
        CommonDecorationBox(
            type = TextFieldType.Outlined,
            value = value,
            innerTextField = runtime.lambda(innerTextField),
            visualTransformation = visualTransformation,
            label = label?.let { runtime.lambda(it) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = trailingIcon?.let { runtime.lambda(it) },
            prefix = null,
            suffix = null,
            supportingText = supportingText?.let { runtime.lambda(it) },
            singleLine = singleLine,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            contentPadding = contentPadding,
            colors = colors,
            container = runtime.lambda(container),
        )
    }

    @JvmStatic
    fun c(contentColor: Long, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.material3.internal.TextFieldImplKt").declaredMethods
            .first { it.name == "Decoration-Iv8Zu3U" }
            .apply { isAccessible = true }
            .invoke(null, contentColor, content, composer, changed)
    }
}

/**
 * material3's private InputPhase values (Focused, UnfocusedEmpty, UnfocusedNotEmpty), read from
 * the enum's class and typed as their public supertype.
 */
object s_2 {
    private val values: Array<out Any> = Class.forName("androidx.compose.material3.internal.InputPhase").enumConstants

    @JvmField
    val Focused: Any = values.first { (it as Enum<*>).name == "Focused" }

    @JvmField
    val UnfocusedEmpty: Any = values.first { (it as Enum<*>).name == "UnfocusedEmpty" }

    @JvmField
    val UnfocusedNotEmpty: Any = values.first { (it as Enum<*>).name == "UnfocusedNotEmpty" }
}

/** Transition.Segment.isTransitioningTo: initial state a, target state b. */
fun Transition.Segment<*>.a(initial: Any?, target: Any?): Boolean = initialState == initial && targetState == target

/** OutlinedTextField's private OutlinedTextFieldInnerPadding (a Dp, as its value), read from its class. */
object c_2 {
    @JvmField
    val a: Float = Class.forName("androidx.compose.material3.OutlinedTextFieldKt")
        .getDeclaredField("OutlinedTextFieldInnerPadding").apply { isAccessible = true }.getFloat(null)
}
