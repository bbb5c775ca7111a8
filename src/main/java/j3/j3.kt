package j3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose UI's vector graphics (ImageVector, PathBuilder, PathNode) under their renamed names. */
typealias f_2 = ImageVector

/** ImageVector.Builder, built as the material icons build theirs, and their path helper. */
object IconBuilder {
    /** Builder(name, width, height, viewport width and height, tint, blend mode, autoMirror); defaults flags params from 5 on. */
    operator fun invoke(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ): ImageVector.Builder {
        require(defaults and 0x40 != 0 || tintBlendMode == 5) { "Only the SrcIn tint blend mode is mapped" }
        return ImageVector.Builder(
            name = name,
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
            tintBlendMode = BlendMode.SrcIn,
            autoMirror = if (defaults and 0x80 != 0) false else autoMirror,
        )
    }

    /** The material icons' materialPath: a path filled with fill, in the default fill type. */
    @JvmStatic
    fun materialPath(builder: ImageVector.Builder, nodes: List<*>, fill: Brush): ImageVector.Builder =
        builder.addPath(
            pathData = nodes.map { it as PathNode },
            pathFillType = PathFillType.NonZero,
            fill = fill,
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
}

/** PathBuilder(); the argument is unused. */
object PathBuilderFactory {
    operator fun invoke(unused: Int): PathBuilder = PathBuilder()
}

fun PathBuilder.s(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)
