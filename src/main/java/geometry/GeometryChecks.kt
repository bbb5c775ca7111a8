@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

/** compose-ui-graphics' InlineClassHelper (internal): its require(...) failure. */
object GeometryChecks {
    @JvmStatic
    fun reportInvalid(message: String) = androidx.compose.ui.graphics.throwIllegalArgumentException(message)
}
