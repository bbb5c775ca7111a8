@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package j1

/** GridItemSpan's packed value. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val androidx.compose.foundation.lazy.grid.GridItemSpan.packedSpan: Long get() = packedValue

/** getAndMeasure(index, constraints, lane, span, mainAxisSpacing), the constraints packed. */
fun androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider.getAndMeasure(index: Int, constraints: Long, lane: Int, span: Int, mainAxisSpacing: Int) =
    getAndMeasure(index, androidx.compose.ui.unit.Constraints(constraints), lane, span, mainAxisSpacing)

/** The provider's default main-axis spacing (private). */
val androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider.defaultMainAxisSpacing: Int
    get() = androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider::class.java.getDeclaredField("defaultMainAxisSpacing")
        .apply { isAccessible = true }.getInt(this)
