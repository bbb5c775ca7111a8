@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package holders

/** Compose ui's AndroidComposeView, whose registerOnEndApplyChangesListener the focus owner is handed. */
typealias Holder = androidx.compose.ui.platform.AndroidComposeView

/**
 * Crashlytics' CrashlyticsController$4 (a package-private anonymous SuccessContinuation), named by its
 * public interface; its outer controller is read in app/dispatch/dispatch.kt.
 */
typealias ObjectHolder = com.google.android.gms.tasks.SuccessContinuation<*, *>
