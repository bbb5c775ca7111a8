package hh

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

// Guava's Splitter and CharMatcher under their renamed names (TaggedHolder's Splitter.on(char)
// copy keeps the splitter, trimmer and kind; the split itself is the real splitter's).

/** CharMatcher.is(c). */
fun c_2(c: Char): CharMatcher = CharMatcher.`is`(c)

/** Splitter (the strategy the copy keeps is the real splitter on the matcher). */
typealias o_2 = Splitter

/** Splitter.on(matcher). */
fun o_2(matcher: CharMatcher): Splitter = Splitter.on(matcher)

/** The splitting iterator over [sequence]. */
fun n_2(splitter: Splitter, owner: Any?, sequence: CharSequence): Iterator<String> = splitter.split(sequence).iterator()

/** CharMatcher's statics. */
object e {
    /** CharMatcher.none() (the splitter's default trimmer). */
    @JvmField
    val C: CharMatcher = CharMatcher.none()
}
