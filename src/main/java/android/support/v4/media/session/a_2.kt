package android.support.v4.media.session

/** A merged static holder: each member hands straight on to the library call named beside it. */
object ListsAndIcons {

    /** kotlin's listOf(element). */
    @JvmStatic
    fun <T> listOfElement(element: T): List<T> = listOf(element)

    /**
     * kotlin's listOf(vararg elements), for an array filled slot by slot: listOfNotNull, so the
     * list is typed non-null.
     */
    @JvmStatic
    fun <T : Any> listOfNotNullElements(elements: Array<out T?>): List<T> = listOfNotNull(*elements)

    /** material-icons-extended's cached Rounded.Image icon (the media selection sheet's row). */
    @JvmField
    var roundedImageIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** kotlin's mutableListOf(element). */
    @JvmStatic
    fun <T> mutableListOfElement(element: T): MutableList<T> = mutableListOf(element)
}

/**
 * telephoto's TransformScope.transformBy(zoomChange, panChange, centroid) with its defaults
 * (bit 0 of [mask] leaves the zoom at 1, bit 2 the centroid unspecified), as 0.7.1 declares it
 * (app/draw/DispatchLambda.kt kind 10: the animated pan's step).
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
fun ListsAndIcons.transformBy(scope: me.saket.telephoto.zoomable.internal.TransformScope, zoomChange: Float, panChange: Long, centroid: Long, mask: Int) =
    scope.transformBy(
        zoomChange = if (mask and 1 != 0) 1f else zoomChange,
        panChange = androidx.compose.ui.geometry.Offset(panChange),
        centroid = if (mask and 4 != 0) androidx.compose.ui.geometry.Offset.Unspecified else androidx.compose.ui.geometry.Offset(centroid),
    )
