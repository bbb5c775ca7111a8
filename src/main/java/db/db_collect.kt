package db

import kotlinx.coroutines.flow.FlowCollector

/**
 * coil-compose's size-resolver collectors (the `mapNotNull { it.toSizeOrNull() }` step before
 * `first()`), which the build merged into one class; app/runtime/ArrayCollectFlow.kt kinds 0 and 1
 * collect through them. [kind] 2 is coil 3's RealDrawScopeSizeResolver (a draw size into a coil3
 * Size), 10 coil 2's ConstraintsSizeResolver (the layout constraints into a coil Size). They are
 * the libraries' own classes, compiled out of an inline operator, so they are made by reflection.
 */
@Suppress("UNCHECKED_CAST")
fun CollectorBridge(downstream: FlowCollector<Any?>, kind: Int): FlowCollector<Any?> {
    val name = when (kind) {
        2 -> "coil3.compose.RealDrawScopeSizeResolver\$size\$\$inlined\$mapNotNull\$1\$2"
        10 -> "coil.compose.ConstraintsSizeResolver\$size\$\$inlined\$mapNotNull\$1\$2"
        else -> throw IllegalArgumentException("no size collector of kind $kind")
    }
    return Class.forName(name).getConstructor(FlowCollector::class.java).newInstance(downstream) as FlowCollector<Any?>
}
