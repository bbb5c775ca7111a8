package state

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** The text field's pressed interaction (tapPressTextFieldModifier's pressedInteraction). */
typealias ValueHolder = MutableState<PressInteraction.Press?>
