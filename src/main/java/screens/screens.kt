package screens

import androidx.compose.ui.Modifier

/** The Modifier that MainActivity hands the navigation host (its Scaffold's padding). */
typealias ScreenOptions = Modifier
