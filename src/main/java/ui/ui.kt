package ui

/** Compose UI's Modifier under a made-up readable name. */
typealias UiModifier = androidx.compose.ui.Modifier
