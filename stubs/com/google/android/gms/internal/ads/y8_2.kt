// Stand-in for a Google Mobile Ads internal, shortened interface (com.google.android.gms.internal.ads,
// Volley's ErrorListener as the ads SDK bundles it), with its one method as TaggedHolder implements
// it. The ads SDK is not served.
package com.google.android.gms.internal.ads

interface y8_2 {
    fun c(error: z8_2)
}
