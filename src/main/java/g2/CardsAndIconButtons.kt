/*
 * Runs material3's ElevatedCard, IconButton and Card for callers that pass a composer, a changed
 * int and a defaults bitmask instead of Kotlin default arguments. Each method hands its body to
 * callWith with that composer and changed value. It then picks each parameter or the library
 * default by testing one bit of defaults, and turns the untyped content into a composable through
 * lambda. A parameter whose bit is clear is unwrapped with !!, so passing null there throws.
 */
package g2

import runtime.callWith
import runtime.lambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3's ElevatedCard and IconButton, as compiled code calls them (its composer, $changed, $default). */
object CardsAndIconButtons {
    /** ElevatedCard(modifier, shape, colors, elevation, content); defaults bits 0-3 leave those at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun elevatedCard(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        // Bit 0 (1) picks the plain Modifier, bit 1 (2) the elevated shape, bit 2 (4) the elevated
        // colours and bit 3 (8) the elevated elevation. For example, defaults 5 uses Modifier and
        // elevatedCardColors() but keeps the given shape and elevation.
        ElevatedCard(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            shape = if (defaults and 2 != 0) CardDefaults.elevatedShape else shape!!,
            colors = if (defaults and 4 != 0) CardDefaults.elevatedCardColors() else colors!!,
            elevation = if (defaults and 8 != 0) CardDefaults.elevatedCardElevation() else elevation!!,
            content = lambda(content),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, content); defaults bits 1-3 leave those at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        // Bit 0 is never tested because onClick has no default. It is wrapped in a new lambda so
        // any Function0 can be passed, and its result is dropped. With defaults 14, only onClick
        // and content come from the caller, and enabled is true.
        IconButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else modifier!!,
            enabled = if (defaults and 4 != 0) true else enabled,
            colors = if (defaults and 8 != 0) IconButtonDefaults.iconButtonColors() else colors!!,
            content = lambda(content),
        )
    }

    /** Card(modifier, shape, colors, elevation, border, content); defaults bits 0-4 leave those at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun card(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        // Unlike the other bits, a set bit 4 (16) gives a null border rather than a library value.
        // A clear bit passes border as is, so null is accepted there too.
        Card(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            shape = if (defaults and 2 != 0) CardDefaults.shape else shape!!,
            colors = if (defaults and 4 != 0) CardDefaults.cardColors() else colors!!,
            elevation = if (defaults and 8 != 0) CardDefaults.cardElevation() else elevation!!,
            border = if (defaults and 16 != 0) null else border,
            content = lambda(content),
        )
    }
}
