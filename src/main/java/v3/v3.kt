package v3

/** A layout node's constructor (ComposeUiNode.Constructor). */
typealias a0_2 = Function0<*>

/** ContentDrawScope, and its drawContent() as the code calls it. */
typealias j0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()

/** Compose UI's Owner (app/flow/ContainerContent.kt). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias p1_2 = androidx.compose.ui.node.Owner
