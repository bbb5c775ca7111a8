package hd

import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * The Drawable.Callbacks that the build merged into one class; kind 0 is DrawablePainter's own
 * (DrawablePainter$callback$2$1), made by its package-private constructor through reflection.
 */
fun drawablePainterCallback(kind: Int, painter: DrawablePainter): Drawable.Callback {
    require(kind == 0) { "kind $kind" }
    return Class.forName("com.google.accompanist.drawablepainter.DrawablePainter\$callback\$2\$1")
        .getDeclaredConstructor(DrawablePainter::class.java)
        .apply { isAccessible = true }
        .newInstance(painter) as Drawable.Callback
}
