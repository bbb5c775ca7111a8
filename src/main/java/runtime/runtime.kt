package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** Compose runtime's names as the lowered code calls them. */
typealias RuntimeComposer = Composer

/** shouldExecute with its arguments in the order the lowered code passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** ScopeUpdateScope.updateScope as a property the lowered code assigns; it can't be read. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock can only be set")
    set(block) = updateScope(block)

/** The value rememberedValue() answers for an empty slot. */
object RememberSentinels {
    val EMPTY: Any? get() = Composer.Empty
}
