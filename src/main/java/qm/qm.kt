package qm

/** kotlin.Unit under its renamed name. */
typealias f0_2 = Unit

/** Unit's instance, as compiled code reads it. */
val Unit.a: Unit get() = Unit

/** kotlin.Pair, as a combine of two flows hands it on (raw). */
typealias l_2 = Pair<*, *>

/** Pair.first. */
val Pair<*, *>.B: Any? get() = first

/** Pair.second. */
val Pair<*, *>.C: Any? get() = second
