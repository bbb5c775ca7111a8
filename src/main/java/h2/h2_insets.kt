@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package h2

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.runtime.MutableState
import runtime.privateField

/** MutableWindowInsets and its insets state (app/draw/DispatchLambda.kt kind 7). */
typealias x_2 = MutableWindowInsets

@Suppress("UNCHECKED_CAST")
val MutableWindowInsets.a: MutableState<Any?> get() = privateField("insets\$delegate") as MutableState<Any?>

/** material3 OutlinedTextField's labelSize (a property reference, labelSize::value) (kind 6). */
typealias a0_2 = kotlin.reflect.KProperty0<*>
