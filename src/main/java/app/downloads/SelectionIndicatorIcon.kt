/*
 * Draws the selection marker on a media cell as the content of an AnimatedVisibility. It shows a
 * filled check circle when selected is true and an outlined circle otherwise. Each vector is built
 * at most once and then kept in its own static holder. Later calls reuse the stored vector.
 * Whichever icon is chosen is drawn in white with 4 dp padding at its start and top.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import androidx.compose.ui.graphics.SolidColor
import g2.Material3Icon
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import d7.StringResources
import j3.IconBuilder
import d3.ColorValues
import jf.WindowSizeStatics

class SelectionIndicatorIcon(
    @JvmField val selected: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The scope and change flags are cast but never read, so there is no skip check and every
        // call emits the icon.
        p0 as AnimatedVisibilityScope
        val composer = p1 as Composer
        p2 as Int
        // Both icons are built once and cached in their static holders
        var icon: ImageVector?
        if (this.selected) {
            // This holder is null until the first selected marker is drawn. After that, every
            // instance reuses the stored vector.
            icon = StringResources.checkCircleIcon
            if (icon == null) {
                val builder = j3.IconBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = PathFillType.NonZero
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                path.moveTo(9.29f, 16.29f)
                path.lineTo(5.7f, 12.7f)
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.lineTo(10.0f, 14.17f)
                path.lineToRelative(6.88f, -6.88f)
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.lineToRelative(-7.59f, 7.59f)
                path.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.close()
                IconBuilder.materialPath(builder, path.nodes, fill)
                icon = builder.build()
                // The vector is stored right after it is built, so the path steps above run at
                // most once for the selected icon.
                StringResources.checkCircleIcon = icon
            }
        } else {
            // The unselected icon has a separate holder, so building one icon never fills or
            // replaces the other.
            icon = WindowSizeStatics.outlinedCircleIcon
            if (icon == null) {
                val builder = j3.IconBuilder("Outlined.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = PathFillType.NonZero
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.curveToRelative(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                path.curveTo(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                path.close()
                path.moveTo(12.0f, 20.0f)
                path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                path.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                path.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                path.close()
                IconBuilder.materialPath(builder, path.nodes, fill)
                icon = builder.build()
                // The vector is stored right after it is built, so the path steps above run at
                // most once for the unselected icon.
                WindowSizeStatics.outlinedCircleIcon = icon
            }
        }
        // Padding is applied only at the start and top, which offsets the icon from its
        // container's corner without padding the other two sides.
        val padding = 4f
        // The content description is null, so accessibility services do not announce the marker.
        // The white tint replaces the black fill used when the path was built.
        Material3Icon.icon(
            icon,
            null,
            Modifier.padding(start = padding.dp, top = padding.dp),
            ColorValues.white,
            composer,
            3504,
            0
        )
        return Unit
    }
}
