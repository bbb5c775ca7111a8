@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package sl

/** Compose UI text's lock object (SynchronizedObject). */
typealias c_2 = androidx.compose.ui.text.platform.SynchronizedObject
