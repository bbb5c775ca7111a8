package c3

import androidx.compose.ui.geometry.Offset

/** Offset.minus on packed values (app/draw/DispatchLambda.kt kind 10). */
fun Offset.Companion.packedMinus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
