@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package g2

import runtime.callWith
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// The media selection sheet's row (compose/LambdaDispatcher.kt kind 6): more of material3 under
// its renamed names.

/** Shapes, and ShapesKt's LocalShapes. */
typealias u3_2 = Shapes

object Material3Shapes {
    @JvmField
    val LocalShapes = androidx.compose.material3.LocalShapes
}

/** Shapes.small. */
val Shapes.b get() = small

/** ColorScheme's onSurface, surfaceVariant and onSurfaceVariant colours, packed. */
val ColorScheme.packedOnSurface: Long get() = onSurface.value.toLong()
val ColorScheme.packedSurfaceVariant: Long get() = surfaceVariant.value.toLong()
val ColorScheme.packedOnSurfaceVariant: Long get() = onSurfaceVariant.value.toLong()

/** Typography.labelSmall. */
val Typography.o: TextStyle get() = labelSmall

private fun Int.isDefault(bit: Int) = (this shr bit) and 1 != 0

/**
 * Text, for the compiled calls that give a font size and a font weight (the slot Material3Text.text's other
 * form gives fontStyle); the values the compiled call dropped (fontStyle, fontFamily,
 * textDecoration, onTextLayout) take their defaults.
 */
@JvmName("textWeight")
fun Material3Text.text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callWith(composer, changed) {
    require(defaults.isDefault(10) && defaults.isDefault(11)) { "Only default line heights and overflows are mapped" }
    Text(
        text = text,
        modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
        color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else lf.TextUnits.unpacked(fontSize),
        fontWeight = if (defaults.isDefault(5)) null else fontWeight,
        letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else lf.TextUnits.unpacked(letterSpacing),
        textAlign = if (defaults.isDefault(9)) null else textAlign,
        lineHeight = TextUnit.Unspecified,
        overflow = TextOverflow.Clip,
        softWrap = if (defaults.isDefault(12)) true else softWrap,
        maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(14)) 1 else minLines,
        style = if (defaults.isDefault(16)) LocalTextStyle.current else style!!,
    )
}

// app/flow: two lambdas of material3 the build merged with others (the number names the one).

/** The outlined text field label's placement block: places [placeable] [x] px in (kind 1). */
@Suppress("UNUSED_PARAMETER")
fun labelPlacement(x: Int, kind: Int, placeable: androidx.compose.ui.layout.Placeable): (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit =
    { with(it) { placeable.place(x, 0) } }

/** The anchored-draggable animateTo step (kind 4): drags to each animated value and keeps it as the previous one. */
@Suppress("UNUSED_PARAMETER")
fun anchoredDragStep(scope: androidx.compose.material3.internal.AnchoredDragScope, kind: Int, previous: kotlin.jvm.internal.Ref.FloatRef): (Float, Float) -> Unit =
    { value, velocity ->
        scope.dragTo(value, velocity)
        previous.element = value
    }

/** TextFieldColors (app/flow/TextFieldContent.kt). */
typealias a5_2 = androidx.compose.material3.TextFieldColors
