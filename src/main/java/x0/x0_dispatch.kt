/*
 * Exposes the MutableFloatState behind ContentTransform's delegated targetContentZIndex, read from
 * its private delegate field.
 */
package x0

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.MutableFloatState
import runtime.privateField

val ContentTransform.targetContentZIndexState: MutableFloatState get() = privateField("targetContentZIndex\$delegate") as MutableFloatState
