package db

/**
 * Compose foundation's textFieldMinSize placement block (a lambda the build merged with others;
 * [kind] 7 is this one): places the measured [placeable] at the origin.
 */
@Suppress("UNUSED_PARAMETER")
fun placeAtOrigin(placeable: androidx.compose.ui.layout.Placeable, kind: Int): (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit =
    { with(it) { placeable.place(0, 0) } }
