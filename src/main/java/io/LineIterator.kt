/*
 * Iterates over lines by reading one line ahead from the source's reader, cast to BufferedReader.
 * hasNext stores that line in pending and marks the iterator exhausted at the first null, after
 * which it never reads again. next hands out the stored line and clears it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io

import java.io.BufferedReader
import java.util.NoSuchElementException

// Reads lines lazily from the source's reader until it is exhausted.
class LineIterator(
    private val source: kotlin.io.LinesSequence,
) : MutableIterator<String> {

    private var pending: String? = null
    private var exhausted = false

    override fun hasNext(): Boolean {
        if (pending == null && !exhausted) {
            pending = (source.reader as BufferedReader).readLine()
            if (pending == null) exhausted = true
        }
        return pending != null
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        return pending!!.also { pending = null }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
