package fn

import android.app.Activity
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.round

/** Statics of several libraries that the build merged into one class. */
object a_2 {
    /** androidx.window: the current window's bounds. */
    @JvmStatic
    fun i(activity: Activity): Rect =
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds

    /** material-icons: Rounded.Close (the downloads' deselect button). */
    @JvmStatic
    fun q(): ImageVector = Icons.Rounded.Close
}

/** Kotlin's Result.throwOnFailure, as compiled suspend code calls it on its resumed result. */
fun a_2.F(result: Result<*>) {
    result.getOrThrow()
}

/** Compose UI unit's Offset.round(), on packed values (app/draw/DispatchLambda.kt kind 20). */
fun a_2.x(offset: Long): Long = androidx.compose.ui.geometry.Offset(offset).round().packedValue
