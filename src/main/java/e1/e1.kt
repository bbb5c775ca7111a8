package e1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

// Compose foundation's interactions under their renamed names.

typealias i_2 = MutableInteractionSource
typealias h_2 = Interaction

/** MutableInteractionSource.tryEmit. */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
