package app.download

/** A string concatenation the build outlined: prefix + value + suffix. */
object u_2 {
    @JvmStatic
    fun h(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
