package v3

/** A layout node's constructor (ComposeUiNode.Constructor). */
typealias a0_2 = Function0<*>
