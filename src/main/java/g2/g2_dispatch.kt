/*
 * Reaches material3 members that are private or internal: a colour producer's packed colour, a
 * sheet's anchored-draggable state, ModalBottomSheet's predictive-back scale functions,
 * OutlinedTextField's inner padding and outlineCutout's layout-direction switch map. The last
 * three are found by reflection through the library's access$ methods and fields. If those names
 * change, the lookup fails at run time with a reflection exception rather than at build time.
 */
package g2

import androidx.compose.ui.graphics.ColorProducer

/**
 * Invokes the producer on every call and returns the Color's raw packed bits as a Long, the form
 * colours take elsewhere here.
 */
fun ColorProducer.a(): Long = invoke().value.toLong()

/**
 * The suppressions let this read SheetState's internal anchoredDraggableState.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.material3.SheetState.b: androidx.compose.material3.internal.AnchoredDraggableState<androidx.compose.material3.SheetValue>
    get() = anchoredDraggableState

/** ModalBottomSheet's predictive-back scales (its file's own functions, through their accessors). */
object ModalBottomSheets {
    /**
     * A static method, so it is invoked with a null receiver, and the cast unboxes the Float
     * result.
     */
    @JvmStatic
    fun predictiveBackScaleX(scope: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float =
        Class.forName("androidx.compose.material3.ModalBottomSheetKt").getMethod("access\$calculatePredictiveBackScaleX", androidx.compose.ui.graphics.GraphicsLayerScope::class.java, Float::class.javaPrimitiveType)
            .invoke(null, scope, progress) as Float

    @JvmStatic
    fun predictiveBackScaleY(scope: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float =
        Class.forName("androidx.compose.material3.ModalBottomSheetKt").getMethod("access\$calculatePredictiveBackScaleY", androidx.compose.ui.graphics.GraphicsLayerScope::class.java, Float::class.javaPrimitiveType)
            .invoke(null, scope, progress) as Float
}

/** OutlinedTextField's inner padding (a private value, through its accessor) (kind 6). */
object OutlinedTextFields {
    /**
     * Read once at class load, and the cast unboxes the accessor's Float.
     */
    @JvmField
    val innerPadding: Float = Class.forName("androidx.compose.material3.OutlinedTextFieldKt")
        .getMethod("access\$getOutlinedTextFieldInnerPadding\$p").invoke(null) as Float
}

/** outlineCutout's LayoutDirection switch map (kind 6). */
object OutlineCutoutWhenMappings {
    @JvmField
    val `$SwitchMap$androidx$compose$ui$unit$LayoutDirection`: IntArray = Class.forName("androidx.compose.material3.OutlinedTextFieldKt\$outlineCutout\$1\$WhenMappings")
        .getField("\$EnumSwitchMapping\$0").get(null) as IntArray
}
