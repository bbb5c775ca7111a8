package ui.premiumplans

import androidx.compose.runtime.State

/**
 * Small lambdas of the app that the build merged into one class; kind picks the body.
 *
 * Kind 1: reads a State's current value (the premium plans confetti reads its progress this way).
 */
class ProgressProvider(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (state as State<*>).value
        else -> throw IllegalArgumentException("kind $kind")
    }
}
