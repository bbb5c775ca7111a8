package selection

/** Compose foundation's MutableInteractionSource (a clickable's press sink) under a made-up name. */
typealias Selector = androidx.compose.foundation.interaction.MutableInteractionSource
