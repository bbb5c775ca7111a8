package loading

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.stream.UrlLoader
import java.io.InputStream
import java.net.URL

/** Glide's model loading under the names the merged code gives it. */
typealias Loader = ModelLoader<URL, InputStream>

/** Glide's UrlLoader over the GlideUrl loader (kind 1 of the merged loaders). */
fun DelegatingLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>, kind: Int): Loader = UrlLoader(concreteLoader)

/** Glide's ModelLoaderFactory for URLs; teardown is UrlLoader.StreamFactory's own. */
interface LoaderFactory : ModelLoaderFactory<URL, InputStream> {
    override fun teardown() = UrlLoader.StreamFactory().teardown()
}
