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
object e {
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
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush): ImageVector.Builder =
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

fun ImageVector.Builder.b(): ImageVector = build()

/** PathBuilder(); the argument is unused. */
object g_2 {
    operator fun invoke(unused: Int): PathBuilder = PathBuilder()
}

val PathBuilder.B: List<PathNode> get() = nodes

fun PathBuilder.g(): PathBuilder = close()

fun PathBuilder.r(x: Float, y: Float): PathBuilder = moveTo(x, y)

fun PathBuilder.p(x: Float, y: Float): PathBuilder = lineTo(x, y)

fun PathBuilder.q(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)

fun PathBuilder.n(x: Float): PathBuilder = horizontalLineTo(x)

fun PathBuilder.o(dx: Float): PathBuilder = horizontalLineToRelative(dx)

fun PathBuilder.u(y: Float): PathBuilder = verticalLineTo(y)

fun PathBuilder.v(dy: Float): PathBuilder = verticalLineToRelative(dy)

fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
    curveTo(x1, y1, x2, y2, x3, y3)

fun PathBuilder.k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.s(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)

fun PathBuilder.t(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
    reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

typealias o_2 = PathNode.MoveTo
typealias t_2 = PathNode.RelativeCurveTo
typealias a0_2 = PathNode.RelativeVerticalTo
typealias l_2 = PathNode.CurveTo
typealias k_2 = PathNode.Close

val PathNode.Close.c: PathNode.Close get() = PathNode.Close

/** PathFillType's values. */
object i0_2 {
    val a: PathFillType get() = PathFillType.NonZero
}
