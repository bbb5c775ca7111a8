package v0

/** androidx.collection's ObjectList (app/ui/lambdas/SwitchingLambda.kt kind 24, its toString). */
typealias AnyObjectList = androidx.collection.ObjectList<*>

/** IntObjectMap and its containsKey (the else kind: setTraversalValues' semanticsOrderList filter). */
typealias AnyIntObjectMap = androidx.collection.IntObjectMap<*>

fun androidx.collection.IntObjectMap<*>.a(key: Int): Boolean = containsKey(key)
