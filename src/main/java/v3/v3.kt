package v3

/** A layout node's constructor (ComposeUiNode.Constructor). */
typealias a0_2 = Function0<*>

/** ContentDrawScope, and its drawContent() as the code calls it. */
typealias j0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()
