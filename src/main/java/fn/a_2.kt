package fn

import android.app.Activity
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator

/** Statics of several libraries that the build merged into one class. */
object a_2 {
    /** androidx.window: the current window's bounds. */
    @JvmStatic
    fun i(activity: Activity): Rect =
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
}
