// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// a proto message builder (the message it builds in C; d() readies it for a change, b() builds it),
// as TaggedHolder calls it. Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

open class b3_2(@JvmField var C: Any?) {
    fun d() {}

    fun b(): Any? = C
}
