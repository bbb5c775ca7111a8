// Stand-in for a Meta Audience Network internal, shortened class: the holder of its shared HTTP
// client (C.c), as TaggedHolder reads it. The SDK is not served.
package ee

class j_2 {
    @JvmField
    val c: ie.i0_2 = ie.i0_2()

    companion object {
        @JvmField
        val C: j_2 = j_2()
    }
}
