@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec

// Compose foundation's bring-into-view specs (app/coroutines/SwitchLambda.kt kind 8).

/** The bring-into-view spec's composition local, whose default these specs are. */
object c_2 {
    @JvmField
    val a = LocalBringIntoViewSpec
}

/** BringIntoViewSpec's companion: the default spec. */
object b_2 {
    @JvmField
    val c: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}

/** The pivot spec that TV devices use. */
object e {
    @JvmField
    val b: BringIntoViewSpec = PivotBringIntoViewSpec
}
