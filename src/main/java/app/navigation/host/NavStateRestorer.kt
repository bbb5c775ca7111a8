package app.navigation.host

import dordeza.pinload.app.R
import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.i4_2
import errors.KeyErrors
import navgraph.DeepLinkBuilder
import navgraph.SavedEntryState
import navhost.ControllerFactory
import savedstate.SavedBundles

/**
 * Dispatches on kind: 0 sets up a share deep link, 1 creates a controller and restores its saved
 * state, and any other value passes a URL on together with the surface color.
 */
class NavStateRestorer(val context: Context, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as DeepLinkBuilder
                // Matches the plain text share action, with the mime type taken from resources.
                builder.TransportMethod = "android.intent.action.SEND"
                builder.SOLID_COLOR = context.getString(R.string.app_mime_type_text_plain)
            }

            1 -> {
                val savedState = value as Bundle?
                val controller = ControllerFactory.create(context)
                // The class loader must be set before nested bundles are read, or parcelled app
                // classes cannot be loaded.
                savedState?.setClassLoader(controller.context.classLoader)
                val b = controller.state
                val navigatorState = b.backStackStates
                if (savedState != null) {
                    b.savedNavigatorState = if (savedState.containsKey("android-support-nav:controller:navigatorState")) SavedBundles.readBundle(
                        "android-support-nav:controller:navigatorState",
                        savedState
                    ) else null
                    b.savedBackStack = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                        SavedBundles.readBundleList(
                            "android-support-nav:controller:backStack",
                            savedState
                        ).toTypedArray<Bundle>()
                    } else {
                        null
                    }
                    // Earlier entries are dropped so that only the saved state remains.
                    navigatorState.clear()
                    // Ids are restored only when both arrays exist. They pair by position, so a
                    // shorter id list would throw.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey(
                            "android-support-nav:controller:backStackIds"
                        )
                    ) {
                        val backStackDestIds =
                            savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                                ?: KeyErrors.missingKey("android-support-nav:controller:backStackDestIds")
                        val backStackIds =
                            savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                                ?: KeyErrors.missingKey("android-support-nav:controller:backStackIds")
                        var index = 0
                        for (id in backStackDestIds) {
                            b.backStackIds[id] = if (backStackIds[index] != "") {
                                backStackIds[index]
                            } else {
                                null
                            }
                            index++
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackNames =
                            savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                                ?: KeyErrors.missingKey(
                                    "android-support-nav:controller:backStackStates",
                                )
                        for (ignoredState in backStackNames) {
                            val state = "android-support-nav:controller:backStackStates"
                            // A name listed without its own saved key is skipped instead of
                            // failing.
                            if (!savedState.containsKey("$state:$ignoredState")) continue
                            val backStackState =
                                SavedBundles.readBundleList(
                                    "$state:$ignoredState",
                                    savedState
                                )
                            // The deque is sized to the saved entry count and keeps their original
                            // order.
                            val deque =
                                ArrayDeque<SavedEntryState>(backStackState.size)
                            for (bundle in backStackState) {
                                deque.addLast(SavedEntryState(bundle as Bundle))
                            }
                            navigatorState[ignoredState] = deque
                        }
                    }
                }
                if (savedState != null) {
                    val deepLinkState =
                        savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // This reduces to the stored flag, or false when the key is absent.
                    val result =
                        if (!deepLinkState && savedState.getBoolean(
                                "android-support-nav:controller:deepLinkHandled",
                                true
                            )
                        ) null else deepLinkState
                    controller.deepLinkHandled = result ?: false
                }
                // The controller is returned even when there is no saved state.
                return controller
            }

            else -> {
                val receivedUrl = value as String
                i4_2.y(context, receivedUrl, R.color.md_theme_surface)
            }
        }
        return Unit
    }
}
