package graphics

/** compose-ui-graphics' DrawContext, as the DrawTransform copies (app/dispatch/DispatchWrapper.kt) use it. */
typealias HostContext = androidx.compose.ui.graphics.drawscope.DrawContext
