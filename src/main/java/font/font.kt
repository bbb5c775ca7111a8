@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package font

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces

/**
 * Compose ui-text's PlatformTypefaces with the member names and int styles the merged code gives
 * it: createDefault and createNamed hand on to them. The copy has no on-device lookup by name, so
 * that one is Compose's own PlatformTypefaces().
 */
interface TypefaceProvider : PlatformTypefaces {
    fun createDefault(weight: FontWeight, style: Int): Typeface

    fun createTypeface(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    override fun createDefault(fontWeight: FontWeight, fontStyle: FontStyle): Typeface =
        createDefault(fontWeight, fontStyle.value)

    override fun createNamed(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: FontStyle): Typeface =
        createTypeface(name, fontWeight, fontStyle.value)

    override fun optionalOnDeviceFontFamilyByName(
        familyName: String,
        weight: FontWeight,
        style: FontStyle,
        variationSettings: FontVariation.Settings,
        context: Context
    ): Typeface? = androidx.compose.ui.text.font.PlatformTypefaces()
        .optionalOnDeviceFontFamilyByName(familyName, weight, style, variationSettings, context)
}
