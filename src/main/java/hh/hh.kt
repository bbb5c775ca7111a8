package hh

import com.google.common.base.Splitter

/** The splitting iterator over [sequence]. */
fun splittingIterator(splitter: Splitter, owner: Any?, sequence: CharSequence): Iterator<String> = splitter.split(sequence).iterator()
