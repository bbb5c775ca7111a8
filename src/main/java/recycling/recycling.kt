package recycling

/** Glide's FactoryPools.Resetter under its renamed name. */
typealias Resetter = com.bumptech.glide.util.pool.FactoryPools.Resetter<Any?>
