package app.media

/** The media store query's holder (app/lambdas/LambdaDispatcher.kt kind 7) is the repository. */
typealias DownloadsQuery = data.MediaRepository

/**
 * Glide's DirectResourceLoader over MediaLoaderFactory variants 5 and 6 as its resource opener.
 * DirectResourceLoader's constructor and its ResourceOpener interface are package-private in Glide
 * 4.16, so the opener is a proxy of the real interface that hands open, close and getDataClass to
 * the factory's methods of those names, and the loader is built by reflection.
 */
@Suppress("UNCHECKED_CAST")
fun directResourceLoader(context: android.content.Context?, opener: MediaLoaderFactory): com.bumptech.glide.load.model.ModelLoader<Any, Any> {
    val loaderClass = com.bumptech.glide.load.model.DirectResourceLoader::class.java
    val openerClass = Class.forName("com.bumptech.glide.load.model.DirectResourceLoader\$ResourceOpener", false, loaderClass.classLoader)
    val proxy = java.lang.reflect.Proxy.newProxyInstance(loaderClass.classLoader, arrayOf(openerClass)) { self, method, args ->
        when (method.name) {
            "open" -> opener.open(args[2] as Int, args[0] as android.content.res.Resources.Theme?, args[1] as android.content.res.Resources)
            "close" -> opener.close(args[0])
            "getDataClass" -> opener.getDataClass()
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === args[0]
            else -> "ResourceOpener($opener)"
        }
    }
    val constructor = loaderClass.getDeclaredConstructor(android.content.Context::class.java, openerClass)
    constructor.isAccessible = true
    return constructor.newInstance(context, proxy) as com.bumptech.glide.load.model.ModelLoader<Any, Any>
}

/** Glide's ResourceUriLoader over [delegate] (MediaLoaderFactory variant 7); its constructor is package-private. */
@Suppress("UNCHECKED_CAST")
fun resourceUriLoader(context: android.content.Context?, delegate: com.bumptech.glide.load.model.ModelLoader<*, *>): com.bumptech.glide.load.model.ModelLoader<Any, Any> {
    val constructor = com.bumptech.glide.load.model.ResourceUriLoader::class.java
        .getDeclaredConstructor(android.content.Context::class.java, com.bumptech.glide.load.model.ModelLoader::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(context, delegate) as com.bumptech.glide.load.model.ModelLoader<Any, Any>
}
