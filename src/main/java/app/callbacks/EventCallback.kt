package app.callbacks

import app.download.NamedEvent
import app.download.UpdatePostUrlEvent
import app.downloads.AnalyticsEvent
import app.downloads.SetMultiSelectEnabled
import app.downloads.ToggleMediaSelection
import com.revenuecat.purchases.CustomerInfo

/**
 * The downloads screen's adapters that the build merged into one class: each hands its argument
 * on to [handler], as [kind] says.
 * - 0, 1: the view model's RevenueCat customer-info callbacks: an error counts as not premium,
 *   customer info as premium when an entitlement is active.
 * - 2: a tap in multi-select toggles the item (ToggleMediaSelection).
 * - 3, 4: hand the argument on unchanged.
 * - 5: turns multi-select on or off (SetMultiSelectEnabled).
 * - 6, 7: an analytics event name (AnalyticsEvent).
 * The home's callbacks are kinds of this class too, [handler] being the home's event handler:
 * - 8, 9, 18, 20: an analytics event name (NamedEvent): the upgrade card's, the video card's, the
 *   link field's and the download button's.
 * - 12, 13: the in-app message was clicked (NamedEvent "inapp_message_click_home"), for everyone
 *   (12) or for a free user when the message is for free users only (13).
 * - 15: the link field's text changed (UpdatePostUrlEvent).
 * - 21: hands the argument on unchanged (the premium top bar's event handler).
 */
class EventCallback(private val handler: Function1<*, *>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val call = handler as (Any?) -> Any?
        when (kind) {
            0 -> call(false)
            1 -> call((value as CustomerInfo).entitlements.active.isNotEmpty())
            2 -> call(ToggleMediaSelection(value as dordeza.pinload.app.model.DownloadedMedia))
            5 -> call(SetMultiSelectEnabled(value as Boolean))
            6, 7 -> call(AnalyticsEvent(value as String))
            8, 9, 18, 20 -> call(NamedEvent(value as String))
            12, 13 -> call(NamedEvent("inapp_message_click_home"))
            15 -> call(UpdatePostUrlEvent(value as String))
            else -> call(value)
        }
    }
}
