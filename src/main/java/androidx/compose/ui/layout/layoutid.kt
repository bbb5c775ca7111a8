package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

// Compose UI's LayoutIdKt statics under their renamed name (the name the compiled code gives them;
// the object here only hands on to the real modifier).

object a_2 {
    /** modifier.layoutId(layoutId). */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** modifier.layout(measure), the measure block being a compiled (MeasureScope, Measurable, Constraints) lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Any): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult)
}
