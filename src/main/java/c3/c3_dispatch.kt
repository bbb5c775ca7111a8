package c3

import androidx.compose.ui.geometry.Size

// app/draw/DispatchLambda.kt kinds 4 and 6: a packed Size's height and width.

fun Size.Companion.packedHeight(packed: Long): Float = Size(packed).height
