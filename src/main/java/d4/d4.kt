package d4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Compose UI's semantics under their renamed names.

/** SemanticsPropertyReceiver, the receiver of a semantics block. */
typealias k_2 = SemanticsPropertyReceiver
