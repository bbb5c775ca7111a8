package f7

/** media3's Assertions under its renamed name. */
object a_2 {
    /** Assertions.checkState. */
    @JvmStatic
    fun i(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
