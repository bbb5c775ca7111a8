package android.support.v4.media.session

/** A merged static holder: each member hands straight on to the library call named beside it. */
object a_2 {

    /** kotlin's listOf(element). */
    @JvmStatic
    fun <T> A(element: T): List<T> = listOf(element)

    /**
     * kotlin's listOf(vararg elements), for an array filled slot by slot: listOfNotNull, so the
     * list is typed non-null.
     */
    @JvmStatic
    fun <T : Any> B(elements: Array<out T?>): List<T> = listOfNotNull(*elements)

    /** material-icons-extended's cached Rounded.Image icon (the media selection sheet's row). */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** kotlin's mutableListOf(element). */
    @JvmStatic
    fun <T> G(element: T): MutableList<T> = mutableListOf(element)
}
