// Stand-in for a Google Mobile Ads internal, shortened class (com.google.android.gms.internal.ads):
// the base binder proxy of its bundled services, holding the remote binder (C) and the interface
// descriptor (D). The ads SDK is not served.
package com.google.android.gms.internal.ads

open class kd_2(@JvmField val C: android.os.IBinder, @JvmField val D: String)
