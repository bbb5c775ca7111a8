@file:Suppress(
    "INVISIBLE_REFERENCE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE"
)

package io

/**
 * kotlin.io's LinesSequence (what BufferedReader.lineSequence() reads through), which LineIterator
 * iterates. The package is kotlin.io's classes as the build moved them.
 */
typealias LineSource = kotlin.io.LinesSequence

/**
 * LinesSequence's reader. kotlin-stdlib keeps the class and its field private and nothing public
 * reads them, so it is read by reflection.
 */
val LineSource.reader: Any
    get() = linesSequenceReader.get(this)

private val linesSequenceReader by lazy {
    Class.forName("kotlin.io.LinesSequence").getDeclaredField("reader").apply { isAccessible = true }
}
