package navgraph

import androidx.navigation.NavHostController

/** Navigation's classes under the names the navigation host code uses. */
typealias DataStoreHolder = NavHostController
