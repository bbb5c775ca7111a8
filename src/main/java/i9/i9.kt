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
