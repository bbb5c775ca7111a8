package ba

/** androidx.savedstate's SavedStateRegistryOwner. */
typealias e = androidx.savedstate.SavedStateRegistryOwner
