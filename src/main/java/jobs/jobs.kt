package jobs

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.premiumplans.PremiumPlansViewModel

/** PremiumPlansViewModel's launched purchase of the lifetime plan from [activity] (kind 16). */
fun LaunchSuspend(owner: PremiumPlansViewModel, activity: Activity, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { owner.purchase(activity) }
