package rm

/** Kotlin's IndexedValue (what Flow.withIndex emits). */
typealias x_2 = IndexedValue<*>

/** Kotlin's EmptyMap: B is its instance (emptyMap()). */
object u_2 {
    @JvmField
    val B: Map<Any?, Nothing> = emptyMap()
}
