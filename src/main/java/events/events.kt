package events

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

// Compose foundation's press interactions under the names the clickable code gives them.

typealias ValueState = PressInteraction.Press

/** PressInteraction.Press at the packed Offset [packed]. */
fun ValueState(packed: Long): PressInteraction.Press = PressInteraction.Press(Offset(packed))

typealias ListState = PressInteraction.Release

typealias ValueAction = PressInteraction.Cancel

/** The MutableInteractionSource the press interactions are emitted to. */
typealias ResultHolder = androidx.compose.foundation.interaction.MutableInteractionSource
