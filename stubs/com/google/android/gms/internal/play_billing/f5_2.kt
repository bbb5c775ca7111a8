// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing)
// whose b() the merged code calls; Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

abstract class f5_2 {
    abstract fun b(): Any?
}
