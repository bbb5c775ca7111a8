package w2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** ComposedModifierKt: materializeModifier. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** modifier.composed(factory), the factory being a compiled composed block. */
    @JvmStatic
    fun a(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = runtime.lambda(factory))
}
