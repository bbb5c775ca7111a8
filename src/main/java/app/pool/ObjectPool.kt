/*
 * Keeps up to maxSize objects in a fixed array used as a stack. Release and put push at index
 * size, and acquire pops the top slot, so the most recently returned object is reused first. When
 * the pool is full, extra objects are dropped.
 */
package app.pool

import androidx.core.util.Pools

/**
 * A limited [Pools.Pool] class that uses an array to store pooled objects.
 */
class ObjectPool<T : Any>(maxSize: Int = 256) : Pools.Pool<T> {

    init {
        // Kotlin runs this check before the items array is built, so a zero or negative size fails
        // before any allocation.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    private val items: Array<Any?> = Array(maxSize) { null }

    private var size = 0

    fun put(element: T) {
        if (size < items.size) {
            items[size] = element
            size++
        }
    }

    override fun release(instance: T): Boolean {
        // Refuse an instance that is already pooled.
        val maxCount = size
        // This identity scan makes a double release throw, but it costs time in proportion to the
        // pooled count.
        for (i in 0 until maxCount) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance: T = items[lastIndex] as T
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            items[lastIndex] = null
            size = lastIndex
            instance
        } else {
            null
        }
    }
}
