package rm

/** Kotlin's IndexedValue (what Flow.withIndex emits). */
typealias x_2 = IndexedValue<*>
