package androidx.compose.ui.layout

// Compose UI's WindowInsetsRulers.android.kt statics under their renamed name (app/draw/
// DispatchLambda.kt kind 20). Both are private to that file: reached through their own accessors.

object b_2 {
    private val statics = Class.forName("androidx.compose.ui.layout.WindowInsetsRulers_androidKt")

    /** AnimatableInsetsRulers: the window-insets rulers the insets listener animates. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val b: Array<WindowInsetsRulers> =
        statics.getMethod("access\$getAnimatableInsetsRulers\$p").invoke(null) as Array<WindowInsetsRulers>

    /** provideInsetsValues(scope, rulers, insets, width, height), the insets a packed ValueInsets. */
    @JvmStatic
    fun a(scope: RulerScope, rulers: RectRulers, insets: Long, width: Int, height: Int) {
        statics.getMethod(
            "access\$provideInsetsValues-cytEWk0",
            RulerScope::class.java,
            RectRulers::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        ).invoke(null, scope, rulers, insets, width, height)
    }
}
