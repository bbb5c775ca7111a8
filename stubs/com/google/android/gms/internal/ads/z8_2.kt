// Stand-in for a Google Mobile Ads internal, shortened class (com.google.android.gms.internal.ads,
// Volley's VolleyError as the ads SDK bundles it). The ads SDK is not served.
package com.google.android.gms.internal.ads

open class z8_2 : Exception()
