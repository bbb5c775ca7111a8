// Stand-in for a Play Billing internal, shortened class: the billing logger's transport holder (the
// datatransport Transport in D, C set when setting it up failed; f sends one event), as
// TaggedHolder calls it. Play Billing's internals are closed.
package a7

import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.f5_2

class b_2(kind: Int) {
    @JvmField
    var C: Boolean = false

    @JvmField
    var D: Transport<f5_2>? = null

    /** Sends [event] unless setting up the transport failed. */
    fun f(event: f5_2?) {
        if (!C && event != null) {
            D?.send(Event.ofData(event))
        }
    }
}
