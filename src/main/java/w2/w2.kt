package w2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose UI's Modifier under its renamed names. */
typealias p_2 = Modifier

/** Modifier's companion, the empty modifier. */
object m_2 {
    @JvmField
    val B: Modifier = Modifier
}

fun Modifier.e(other: Modifier): Modifier = then(other)

/** Alignment's companion values. */
object c_2 {
    @JvmField
    val F: Alignment = Alignment.TopStart

    @JvmField
    val K: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val O: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** ComposedModifierKt: materializeModifier. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
