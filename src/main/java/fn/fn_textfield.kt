@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fn

/**
 * Kotlin's Result.throwOnFailure on a resumed result as compiled code keeps it unboxed (the value,
 * or Result's failure holder).
 */
fun LibraryStatics.throwOnFailure(result: Any?) {
    Result<Any?>(result).getOrThrow()
}
