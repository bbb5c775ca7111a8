package h1

/** Compose's precondition helper: throws IllegalArgumentException with message. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
