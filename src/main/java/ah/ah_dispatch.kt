package ah

import androidx.compose.ui.graphics.drawscope.DrawTransform
import runtime.privateField

/** DrawTransform (CanvasDrawScope's asDrawTransform) and the DrawContext it wraps (app/draw/DispatchLambda.kt kind 6). */
typealias DrawContextTransform = DrawTransform

val DrawTransform.drawContext: Any get() = privateField("\$this_asDrawTransform")!!
