package v0

/** androidx.collection's ObjectList (app/ui/lambdas/SwitchingLambda.kt kind 24, its toString). */
typealias c0_2 = androidx.collection.ObjectList<*>

/** IntObjectMap and its containsKey (the else kind: setTraversalValues' semanticsOrderList filter). */
typealias l_2 = androidx.collection.IntObjectMap<*>

fun androidx.collection.IntObjectMap<*>.a(key: Int): Boolean = containsKey(key)
