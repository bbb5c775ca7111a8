@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.runtime.Composer

/**
 * Compose foundation's composable lambdas, merged into one class by the build; the code calls
 * kind 2, PagerLazyLayoutItemProvider.Item's content: the page at [index] composed through the
 * item content of its interval (ui/textfield/TextFieldItemProvider.kt).
 */
class PagerItemContent(
    private val owner: Any?,
    private val index: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 2) { "kind $kind" }
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val provider = owner as TextFieldItemProvider
            provider.itemsSource.withInterval(index) { localIndex, content ->
                runtime.lambda<(Any, Int, Composer, Int) -> Unit>((content as PagerIntervalContent).item)(PagerScopeImpl, localIndex, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
