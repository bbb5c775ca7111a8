package qm

/** kotlin.Unit under its renamed name. */
typealias f0_2 = Unit

/** Unit's instance, as compiled code reads it. */
val Unit.a: Unit get() = Unit
