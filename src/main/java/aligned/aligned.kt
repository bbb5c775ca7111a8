/*
 * Exposes two alignments Compose keeps internal: the cross-axis alignment of a Row or Column
 * child's parent data, and the vertical alignment that RowMeasurePolicy holds in a private field.
 * The second is read through a reflected field.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package aligned

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment

/** RowColumnParentData.crossAxisAlignment. */
val RowColumnParentData.alignment: CrossAxisAlignment?
    get() = crossAxisAlignment

/**
 * RowMeasurePolicy's verticalAlignment. The field is private and nothing public reads it, so it is
 * read by reflection.
 */
val RowMeasurePolicy.alignment: Alignment.Vertical
    get() = verticalAlignmentField.get(this) as Alignment.Vertical

/**
 * The field is looked up once, on the first read, and then cached, so each later read only calls
 * get on it.
 */
private val verticalAlignmentField by lazy {
    RowMeasurePolicy::class.java.getDeclaredField("verticalAlignment").apply { isAccessible = true }
}
