package od

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.runtime.Destination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.play_billing.f5_2

// Google datatransport's runtime under its renamed names (Play Billing's logger copy).

/** TransportRuntime's statics. */
object r_2 {
    /** TransportRuntime.initialize. */
    @JvmStatic
    fun b(context: android.content.Context) = TransportRuntime.initialize(context)

    /** TransportRuntime.getInstance. */
    @JvmStatic
    fun a(): TransportRuntime = TransportRuntime.getInstance()
}

/** TransportRuntime.newFactory(destination). */
fun TransportRuntime.c(destination: Destination): TransportFactory = newFactory(destination)

/** TransportFactory.getTransport for the billing log events. */
fun TransportFactory.a(name: String, encoding: Encoding, transformer: Transformer<f5_2, ByteArray>): Transport<f5_2> =
    getTransport(name, f5_2::class.java, encoding, transformer)
