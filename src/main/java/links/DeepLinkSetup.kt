package links

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Sets up a destination's deep link: kind 15 is the premium plans link, kind 21 (and any other
 * kind) opens Home on the main action. The same two cases are 15 and 21 of
 * app/coroutines/SwitchLambda.kt.
 *
 * The premium plans link is pinload://premiumplans: the app's own links (in-app messages and
 * notifications, app/download/OpenLinkAction.java and OpenUrlSuspendLambda.java) are those that
 * start with "pinload://", and they are navigated to inside the graph (DeepLinkNavigator kind 2),
 * so the graph must hold that pattern. The first commit named a template's "exampleapp" scheme,
 * which no link of the app produces.
 */
class DeepLinkSetup(val kind: Int) : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        when (kind) {
            15 -> builder.uriPattern = "pinload://premiumplans"
            else -> builder.action = "android.intent.action.MAIN"
        }
    }
}
