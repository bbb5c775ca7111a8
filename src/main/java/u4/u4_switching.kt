@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.ui.unit.DpOffset

/** DpOffset (boxed) and its packed value (app/ui/lambdas/SwitchingLambda.kt kind 20). */
typealias g_2 = DpOffset

val DpOffset.a: Long get() = packedValue
