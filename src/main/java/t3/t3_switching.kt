package t3

/** AlignmentLine (app/ui/lambdas/SwitchingLambda.kt kind 27). */
typealias o_2 = androidx.compose.ui.layout.AlignmentLine
