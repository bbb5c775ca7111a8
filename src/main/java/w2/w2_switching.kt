package w2

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

// app/ui/lambdas/SwitchingLambda.kt kinds 20 and 28.

/** Modifier.Node, and its coroutineScope. */
typealias o_2 = Modifier.Node

fun Modifier.Node.nodeCoroutineScope(): CoroutineScope = coroutineScope
