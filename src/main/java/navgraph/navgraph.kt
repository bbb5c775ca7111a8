package navgraph

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/** Navigation's classes under the names the navigation host code uses. */
typealias DataStoreHolder = NavHostController
