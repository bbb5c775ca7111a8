package h2

/** FloatState's value (app/draw/DispatchLambda.kt kind 4: the sheet's offset). */
fun androidx.compose.runtime.FloatState.h(): Float = floatValue
