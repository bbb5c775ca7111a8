/*
 * Lets callers that hold a raw Composer or an untyped factory use Compose's materialize and
 * composed; the factory goes through runtime.lambda before it reaches composed.
 */
package w2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** ComposedModifierKt: materializeModifier. */
object ComposedModifiers {
    /**
     * Resolves the composed elements of modifier within this composer.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** modifier.composed(factory), the factory being a compiled composed block. */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = runtime.lambda(factory))
}
