package functions

/** A Float step callback, as foundation's snapping animation takes it. */
typealias UpdateCallback = (Float) -> Unit
