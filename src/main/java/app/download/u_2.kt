package app.download

/** A string concatenation the build outlined: prefix + value + suffix. */
object StringConcats {
    @JvmStatic
    fun concat(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
