@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package lazylist


import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElementSerializer

/**
 * JsonElementSerializer's descriptor builder action (private in kotlinx-serialization-json): the
 * real descriptor, reached by its public getter, hands its elements (JsonPrimitive, JsonNull,
 * JsonLiteral, JsonObject, JsonArray, each the library's own deferred descriptor) to [builder].
 */
internal fun JsonElementSerializer.descriptorBuilderAction(builder: ClassSerialDescriptorBuilder) {
    val descriptor = descriptor
    for (index in 0 until descriptor.elementsCount) {
        builder.element(
            descriptor.getElementName(index),
            descriptor.getElementDescriptor(index),
            descriptor.getElementAnnotations(index),
            descriptor.isElementOptional(index),
        )
    }
}

/**
 * Navigation's NavBackStackEntry.SavedStateViewModel over [handle] (SwitchLambda mode 14). The
 * class is private to NavBackStackEntry, so its constructor is reached by reflection.
 */
fun HandleViewModel(handle: androidx.lifecycle.SavedStateHandle): androidx.lifecycle.ViewModel {
    val constructor = Class.forName("androidx.navigation.NavBackStackEntry\$SavedStateViewModel")
        .getDeclaredConstructor(androidx.lifecycle.SavedStateHandle::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(handle) as androidx.lifecycle.ViewModel
}

/**
 * The item at [index] of [provider]'s intervals, as foundation's LazyListItemProviderImpl.Item
 * draws it: the interval's item content with its index inside the interval, in a LazyItemScope.
 */
@androidx.compose.runtime.Composable
internal fun ItemContent(provider: LazyItemProvider, index: Int) {
    val itemScope = androidx.compose.runtime.remember(provider) { androidx.compose.foundation.lazy.LazyItemScopeImpl() }
    // LazyLayoutIntervalContent.withInterval's steps, in this composable's own body.
    val interval = provider.intervals.intervals[index]
    val item: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit = interval.value.item
    item(itemScope, index - interval.startIndex)
}

/** Compose foundation's LazyListInterval(key, type, item); [item] is a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyItemsInterval(key: ((Int) -> Any)?, type: (Int) -> Any?, item: Any): androidx.compose.foundation.lazy.LazyListInterval =
    androidx.compose.foundation.lazy.LazyListInterval(key, type, composableItem(item) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)

/**
 * Compose runtime 1.9's ComposableLambdaImpl no longer is a kotlin FunctionN: its invoke(p1, p2,
 * composer, changed) is handed on as the item's compiled (scope, index, composer, changed) function.
 */
private fun composableItem(item: Any): Any =
    if (item is androidx.compose.runtime.internal.ComposableLambda) {
        { scope: Any?, index: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> item.invoke(scope, index, composer, changed); Unit }
    } else {
        item
    }
