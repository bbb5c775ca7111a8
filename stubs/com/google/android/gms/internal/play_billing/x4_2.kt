// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// the billing logger's config proto (here only its code), with its builder w4_2, as TaggedHolder
// calls them. Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

class x4_2 {
    @JvmField
    var code: Int = 0

    /** A builder holding a copy of this config. */
    fun g(): w4_2 = w4_2(x4_2().also { it.code = code })

    override fun toString(): String = "x4_2(code=$code)"

    companion object {
        /** Sets the config's code. */
        @JvmStatic
        fun n(config: x4_2?, code: Int) {
            config!!.code = code
        }
    }
}

class w4_2(config: x4_2) : b3_2(config)
