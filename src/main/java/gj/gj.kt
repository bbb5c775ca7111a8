package gj

/** Compose's DrawContext (app/draw/DispatchLambda.kt kind 6: the context behind a DrawTransform). */
typealias e = androidx.compose.ui.graphics.drawscope.DrawContext
