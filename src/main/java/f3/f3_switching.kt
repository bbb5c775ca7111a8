package f3

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope's drawContext (app/ui/lambdas/SwitchingLambda.kt kind 15). */
fun DrawScope.X(): DrawContext = drawContext
