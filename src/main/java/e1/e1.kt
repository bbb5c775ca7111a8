package e1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

// Compose foundation's interaction classes under their renamed names.

/** MutableInteractionSource, and its factory (the real one builds a MutableInteractionSourceImpl). */
typealias i_2 = MutableInteractionSource

fun i_2(): MutableInteractionSource = MutableInteractionSource()

typealias h_2 = Interaction

/** MutableInteractionSource.tryEmit. */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
