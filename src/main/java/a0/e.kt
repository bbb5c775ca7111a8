package a0

import app.downloads.AnalyticsEvent
import app.downloads.SetMultiSelectEnabled
import app.downloads.ToggleMediaSelection
import com.revenuecat.purchases.CustomerInfo

/**
 * The downloads screen's adapters that the build merged into one class: each hands its argument
 * on to [f], as [kind] says.
 * - 0, 1: the view model's RevenueCat customer-info callbacks: an error counts as not premium,
 *   customer info as premium when an entitlement is active.
 * - 2: a tap in multi-select toggles the item (ToggleMediaSelection).
 * - 3, 4: hand the argument on unchanged.
 * - 5: turns multi-select on or off (SetMultiSelectEnabled).
 * - 6, 7: an analytics event name (AnalyticsEvent).
 */
class e(private val f: Function1<*, *>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val call = f as (Any?) -> Any?
        when (kind) {
            0 -> call(false)
            1 -> call((value as CustomerInfo).entitlements.active.isNotEmpty())
            2 -> call(ToggleMediaSelection(value as dordeza.pinload.app.model.DownloadedMedia))
            5 -> call(SetMultiSelectEnabled(value as Boolean))
            6, 7 -> call(AnalyticsEvent(value as String))
            else -> call(value)
        }
    }
}
