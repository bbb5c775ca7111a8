package db

import runtime.callWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage

/** coil-compose's AsyncImage, as compiled code calls it (with its composer and $changed ints). */
object AsyncImages {
    /** AsyncImage(model, contentDescription, imageLoader, modifier, contentScale = contentScale). */
    @JvmStatic
    fun asyncImage(
        model: Any?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        contentScale: ContentScale,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        AsyncImage(model, contentDescription, imageLoader, modifier, contentScale = contentScale)
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale = contentScale), Coil's own loader. */
    @JvmStatic
    fun asyncImage(
        model: Any?,
        modifier: Modifier,
        contentDescription: String?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }

    /** Coil 3's AsyncImageModelEqualityDelegate.Default. */
    @JvmField
    val defaultModelEqualityDelegate: coil3.compose.AsyncImageModelEqualityDelegate = coil3.compose.AsyncImageModelEqualityDelegate.Default
}
