@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package a2

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

// Compose foundation's selection offset provider (ui/textfield/TextFieldCallback kind 5).

/** OffsetProvider (the cursor handle's position). */
typealias n_2 = OffsetProvider

/** OffsetProvider.provide(). */
fun OffsetProvider.a(): Offset = provide()
