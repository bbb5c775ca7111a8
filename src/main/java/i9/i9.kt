package i9

import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavHostController

/** Navigation's NavHostController under its renamed name. */
typealias c0_2 = NavHostController

/** Navigation's NavDeepLinkDslBuilder, with its uriPattern (b) and action (c). */
typealias u_2 = NavDeepLinkDslBuilder

var NavDeepLinkDslBuilder.b: String?
    get() = uriPattern
    set(value) {
        uriPattern = value
    }

var NavDeepLinkDslBuilder.c: String?
    get() = action
    set(value) {
        action = value
    }

// compose/LambdaDispatcher.kt kind 5 (generateRoutePattern's argument step).

/** Navigation's NavType (raw). */
typealias j0_2 = androidx.navigation.NavType<Any?>

/** Navigation's CollectionNavType. */
typealias e = androidx.navigation.CollectionNavType<*>

// app/compose/ValueSupplier.kt (NavHost's visible entries).

/** Navigation's NavBackStackEntry, its destination (C) and a destination's navigator name (B). */
typealias i_2 = androidx.navigation.NavBackStackEntry

val androidx.navigation.NavBackStackEntry.C: androidx.navigation.NavDestination get() = destination

val androidx.navigation.NavDestination.B: String get() = navigatorName
