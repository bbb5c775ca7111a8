package x0

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.MutableFloatState
import runtime.privateField

/** ContentTransform and its targetContentZIndex state (app/draw/DispatchLambda.kt's last kind). */
typealias u_2 = ContentTransform

val ContentTransform.c: MutableFloatState get() = privateField("targetContentZIndex\$delegate") as MutableFloatState
