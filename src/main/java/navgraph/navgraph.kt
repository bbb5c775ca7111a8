package navgraph

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/** Navigation's classes under the names the navigation host code uses. */
typealias DataStoreHolder = NavHostController

typealias GraphBuilder = NavGraphBuilder

typealias DeepLinkEntry = NavDeepLink

typealias DeepLinkBuilder = NavDeepLinkDslBuilder

/** NavDeepLinkDslBuilder.action. */
var NavDeepLinkDslBuilder.TransportMethod: String?
    get() = action
    set(value) {
        action = value
    }

/** NavDeepLinkDslBuilder.mimeType. */
var NavDeepLinkDslBuilder.SOLID_COLOR: String?
    get() = mimeType
    set(value) {
        mimeType = value
    }
