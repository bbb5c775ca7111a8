@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w3

// Compose UI platform classes under the names app/flow/ContainerContent.kt gives them.

/** UriHandler. */
typealias t0_2 = androidx.compose.ui.platform.UriHandler

/** AndroidComposeView. */
typealias v_2 = androidx.compose.ui.platform.AndroidComposeView
