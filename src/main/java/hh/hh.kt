package hh

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

/** Splitter (the strategy the copy keeps is the real splitter on the matcher). */
typealias o_2 = Splitter

/** Splitter.on(matcher). */
fun splitterOn(matcher: CharMatcher): Splitter = Splitter.on(matcher)

/** The splitting iterator over [sequence]. */
fun splittingIterator(splitter: Splitter, owner: Any?, sequence: CharSequence): Iterator<String> = splitter.split(sequence).iterator()
