// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// its logging helper, as TaggedHolder calls it. Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

object n1_2 {
    /** Logs a warning with its throwable. */
    @JvmStatic
    fun h(tag: String, message: String, throwable: Throwable) {
        android.util.Log.w(tag, message, throwable)
    }

    // The members ProxyBillingActivityV2's copy (app/dispatch/DispatchWrapper.kt) calls: n1_2 is
    // Play Billing's BillingHelper, in the served billing 7.1.1 com.google.android.gms.internal.play_billing.zze,
    // and these hand straight on to it.

    /** BillingHelper.getBillingResultFromIntent(intent, tag) */
    @JvmStatic
    fun d(intent: android.content.Intent?, tag: String): com.android.billingclient.api.BillingResult = zze.zzf(intent, tag)

    /** BillingHelper.logWarning(tag, message) */
    @JvmStatic
    fun g(tag: String, message: String) = zze.zzl(tag, message)
}
