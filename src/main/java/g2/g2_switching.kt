package g2

/**
 * ModalBottomSheet's predictive-back child transform origin (a private value, through its accessor)
 * (app/ui/lambdas/SwitchingLambda.kt kind 13).
 */
val ModalBottomSheets.predictiveBackChildTransformOrigin: Long
    get() = Class.forName("androidx.compose.material3.ModalBottomSheetKt")
        .getMethod("access\$getPredictiveBackChildTransformOrigin\$p").invoke(null) as Long
