package compose

/**
 * A no-argument lambda the build merged with others, chosen by [kind], with [captured] its
 * closed-over value. Kind 1 is the click of compose/LambdaDispatcher.kt kind 3's clickable: it
 * runs the click callback it holds.
 */
class ClickAction(private val kind: Int, private val captured: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (captured as () -> Unit).invoke()
            else -> throw IllegalArgumentException("no lambda of kind $kind")
        }
    }
}
