package fn

import android.app.Activity
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.round

/** Statics of several libraries that the build merged into one class. */
object LibraryStatics {
    /** androidx.window: the current window's bounds. */
    @JvmStatic
    fun currentWindowBounds(activity: Activity): Rect =
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds

    /** material-icons: Rounded.Close (the downloads' deselect button). */
    @JvmStatic
    fun roundedCloseIcon(): ImageVector = Icons.Rounded.Close
}

/** Kotlin's Result.throwOnFailure, as compiled suspend code calls it on its resumed result. */
fun LibraryStatics.throwOnFailure(result: Result<*>) {
    result.getOrThrow()
}

/** Compose UI unit's Offset.round(), on packed values (app/draw/DispatchLambda.kt kind 20). */
fun LibraryStatics.roundOffset(offset: Long): Long = androidx.compose.ui.geometry.Offset(offset).round().packedValue
