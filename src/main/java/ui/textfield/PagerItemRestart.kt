@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Compose foundation's restart lambdas, merged into one class by the build; the code calls kind 5,
 * PagerLazyLayoutItemProvider.Item recomposed with its index and key
 * (ui/textfield/TextFieldItemProvider.kt).
 */
class PagerItemRestart(
    private val owner: Any?,
    private val index: Int,
    private val key: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        check(kind == 5) { "kind $kind" }
        (owner as TextFieldItemProvider).d(index, key, composer, updateChangedFlags(changed or 1))
    }
}
