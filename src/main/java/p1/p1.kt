/*
 * Reads and writes TextFieldSize's minSize as its packed IntSize long, and its resolvedStyle. It
 * also passes through Compose's internal computeSizeForDefaultText, with the result packed the
 * same way. minSize's setter is private, so the setter here writes the field by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package p1

import androidx.compose.foundation.text.TextFieldSize

/** TextFieldSize.minSize, packed (IntSize); its setter is private: set by reflection. */
var TextFieldSize.packedMinSize: Long
    get() = minSize.packedValue
    set(value) = TextFieldSize::class.java.getDeclaredField("minSize").run {
        isAccessible = true
        // setLong stores the packed value unchanged, so reading packedMinSize after a set gives
        // back the same long.
        setLong(this@packedMinSize, value)
    }

/** TextFieldSize.resolvedStyle. */
var TextFieldSize.d: androidx.compose.ui.text.TextStyle
    get() = resolvedStyle
    set(value) { resolvedStyle = value }

/** TextFieldDelegateKt: computeSizeForDefaultText(style, density, fontFamilyResolver), packed (IntSize). */
object TextFieldDelegates {
    @JvmStatic
    fun computeSizeForDefaultText(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density, fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
