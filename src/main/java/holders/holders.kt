@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package holders

/** Compose ui's AndroidComposeView, whose registerOnEndApplyChangesListener the focus owner is handed. */
typealias Holder = androidx.compose.ui.platform.AndroidComposeView
