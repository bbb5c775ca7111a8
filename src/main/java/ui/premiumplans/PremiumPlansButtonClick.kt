package ui.premiumplans

/**
 * Click lambdas of the app that the build merged into one class; kind picks the body. Kinds 7
 * (restore) and 9 (buy) of the premium plans screen hand the click on to onClick; the event
 * handler they also hold is not used by them.
 */
class PremiumPlansButtonClick(
    @JvmField val onClick: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7, 9 -> (onClick as () -> Unit)()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
