package links

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Sets up a destination's deep link: kind 15 is the premium plans link, kind 21 (and any other
 * kind) opens Home on the main action. The same two cases are 15 and 21 of
 * app/coroutines/SwitchLambda.kt.
 */
class DeepLinkSetup(val kind: Int) : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        when (kind) {
            15 -> builder.uriPattern = "exampleapp://premiumplans"
            else -> builder.action = "android.intent.action.MAIN"
        }
    }
}
