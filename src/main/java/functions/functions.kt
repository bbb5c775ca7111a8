package functions

/** Kotlin's function types under the made-up names the lowered code gives them. */
typealias Action = () -> Unit

typealias Callback = (Any?) -> Any?

typealias BiCallback = (Any?, Any?) -> Any?
