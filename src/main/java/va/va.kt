/*
 * Reads and writes RouteBuilder's private state from outside navigation-serialization: each
 * accessor finds the declared field or method by name on every call, makes it accessible, then
 * reads, writes or invokes it on the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package va

import androidx.navigation.serialization.RouteBuilder

private fun field(name: String) = RouteBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** RouteBuilder.serializer. */
val RouteBuilder<*>.serializer: Any? get() = field("serializer").get(this)

/** RouteBuilder.pathArgs. */
var RouteBuilder<*>.pathArgs: Any?
    get() = field("pathArgs").get(this)
    set(value) = field("pathArgs").set(this, value)

/** RouteBuilder.addQuery(name, value). */
fun RouteBuilder<*>.addQuery(name: String, value: String) {
    // addQuery is private, so it is found by its two String parameters; anything it throws arrives
    // wrapped in InvocationTargetException.
    RouteBuilder::class.java.getDeclaredMethod("addQuery", String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(this, name, value)
}
