package runtime

/**
 * LazyListScope.items(list, key)'s key by index, `{ index -> key(list[index]) }` (kind 1 of a
 * lambda the build merged with others): the library's own lambda class (LazyDslKt$items$2, which
 * has no Kotlin name), made by reflection.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ItemsHolder(key: (Any?) -> Any?, kind: Int, list: List<*>): (Int) -> Any =
    Class.forName("androidx.compose.foundation.lazy.LazyDslKt\$items\$2")
        .getConstructor(Function1::class.java, List::class.java)
        .newInstance(key, list) as (Int) -> Any
