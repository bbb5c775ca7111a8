package cb

/** Coil 2's ImageLoader under its renamed name. */
typealias g_2 = coil.ImageLoader

/**
 * The image loader that the viewer's zoomable image (app/input/InputUtils.kt AsyncImage) loads
 * with: the copy asks Coil 3's SingletonImageLoader.get(context); the telephoto served here (0.7.1)
 * loads through Coil 2, so Coil 2's singleton loader.
 */
object a_2 {
    @JvmStatic
    fun a(context: android.content.Context): coil.ImageLoader = coil.Coil.imageLoader(context)
}
