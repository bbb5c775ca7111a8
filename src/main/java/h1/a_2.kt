package h1

/** Compose's precondition helper: throws IllegalArgumentException with message. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
