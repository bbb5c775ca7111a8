package w2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** Compose UI's Modifier under its renamed names. */
typealias p_2 = Modifier

/** Modifier's companion, the empty modifier. */
object m_2 {
    @JvmField
    val B: Modifier = Modifier
}

fun Modifier.e(other: Modifier): Modifier = then(other)

/**
 * Alignment's companion values, named in declaration order from B (TopStart) to P (End): F is
 * Center, I BottomCenter, J BottomEnd, K Top, L CenterVertically, N Start, O CenterHorizontally.
 */
object c_2 {
    @JvmField
    val B: Alignment = Alignment.TopStart

    @JvmField
    val F: Alignment = Alignment.Center

    @JvmField
    val I: Alignment = Alignment.BottomCenter

    @JvmField
    val J: Alignment = Alignment.BottomEnd

    @JvmField
    val K: Alignment.Vertical = Alignment.Top

    @JvmField
    val L: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val N: Alignment.Horizontal = Alignment.Start

    @JvmField
    val O: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** ComposedModifierKt: materializeModifier. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** modifier.composed(factory), the factory being a compiled composed block. */
    @JvmStatic
    fun a(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = runtime.lambda(factory))
}
