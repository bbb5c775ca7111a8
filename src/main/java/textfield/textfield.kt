/*
 * Calls Compose foundation's private cursor-rectangle helper from TextFieldScroll through
 * reflection, resolving the Method once and reusing it.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package textfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density

/**
 * The only state is the cached Method. targetRect passes its arguments straight through with a
 * null receiver, because the target is a top-level static function.
 */
object ScrollGeometry {

    /**
     * TextFieldScroll.kt's Density.getCursorRectInScroller. It is private and nothing public
     * reaches it, so it is called by reflection.
     */
    fun targetRect(
        density: Density,
        cursorOffset: Int,
        transformedText: TransformedText,
        textLayoutResult: TextLayoutResult?,
        rtl: Boolean,
        textFieldWidth: Int
    ): Rect = cursorRectInScroller.invoke(
        null, density, cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth
    ) as Rect

    /**
     * Resolved on first use and then cached. If the lookup throws, the lazy value stays unset and
     * the next access tries again.
     */
    private val cursorRectInScroller by lazy {
        // These types must match the compiled signature exactly: Int and Boolean as primitives,
        // and the nullable TextLayoutResult as its plain class.
        Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").getDeclaredMethod(
            "getCursorRectInScroller",
            Density::class.java,
            Int::class.javaPrimitiveType,
            TransformedText::class.java,
            TextLayoutResult::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        ).apply { isAccessible = true }
    }
}
