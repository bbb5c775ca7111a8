package rm

/** Kotlin's IndexedValue (what Flow.withIndex emits). */
typealias x_2 = IndexedValue<*>

/** Kotlin's EmptyMap: B is its instance (emptyMap()). */
object u_2 {
    @JvmField
    val B: Map<Any?, Nothing> = emptyMap()
}

/** Kotlin's AbstractCollection (its toString's element lambda). */
typealias a_2 = kotlin.collections.AbstractCollection<*>

/** Kotlin's AbstractMap (its toString's entry lambda). */
typealias e = kotlin.collections.AbstractMap<*, *>
