// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// the log-event builder, with only the members TaggedHolder calls. Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

class e5_2 : b3_2(f5_2()) {
    /** Sets the event's config. */
    fun e(config: x4_2?) {
        (C as f5_2).config = config
    }
}
