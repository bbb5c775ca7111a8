package app.media.ui

/**
 * LazyListScope.items(list)'s content type by index with the default content type, `{ index ->
 * null }` (kind 0 of a lambda the build merged with others): the library's own lambda classes
 * (LazyDslKt$items$3 over LazyDslKt$items$1, which have no Kotlin names), made by reflection.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ItemKeys(kind: Int, list: List<*>): (Int) -> Any? =
    Class.forName("androidx.compose.foundation.lazy.LazyDslKt\$items\$3")
        .getConstructor(Function1::class.java, List::class.java)
        .newInstance(
            Class.forName("androidx.compose.foundation.lazy.LazyDslKt\$items\$1").getField("INSTANCE").get(null),
            list,
        ) as (Int) -> Any?
