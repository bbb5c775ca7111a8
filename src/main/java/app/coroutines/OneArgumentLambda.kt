package app.coroutines

import android.view.View

/**
 * A one-argument lambda the build merged with others, chosen by [kind], with [captured] its
 * closed-over value. Kind 9 is the native ad's AndroidView factory (compose/LambdaDispatcher.kt
 * kind 4): whatever context it is given, it hands back the ad view it holds.
 */
class OneArgumentLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = when (kind) {
        9 -> captured as View
        else -> throw IllegalArgumentException("no lambda of kind $kind")
    }
}
