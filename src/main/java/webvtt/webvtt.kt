/*
 * Wraps media3's WebvttCueParser so that cue settings and cue text can be parsed from another
 * package. The two parser methods are resolved once, when the object initialises, and are then
 * invoked as statics. toCueBuilder and setText look up their members on every call. A caller can
 * fill a builder with parseSettings and setText, then turn it into a Cue.Builder.
 */
package webvtt

import androidx.media3.extractor.text.webvtt.WebvttCueParser

/**
 * media3-extractor's WebvttCueParser. Its cue-settings and cue-text parsers are package-private,
 * so they are reached by reflection.
 */
object CueTextParser {
    @JvmField
    val PATTERN: java.util.regex.Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    /**
     * This is resolved at object initialisation: if the class is missing, the first use of
     * CueTextParser fails with ExceptionInInitializerError.
     */
    private val infoBuilder = Class.forName("androidx.media3.extractor.text.webvtt.WebvttCueParser\$WebvttCueInfoBuilder")

    private val parseSettingsList = WebvttCueParser::class.java
        .getDeclaredMethod("parseCueSettingsList", String::class.java, infoBuilder).apply { isAccessible = true }

    private val parseCueText = WebvttCueParser::class.java
        .getDeclaredMethod("parseCueText", String::class.java, String::class.java, List::class.java).apply { isAccessible = true }

    /** WebvttCueParser.parseCueSettingsList(settings, builder): fills a WebvttCueInfoBuilder. */
    @JvmStatic
    fun parseSettings(settings: String, builder: Any) {
        // The null receiver is there because the method is static. builder must be a
        // WebvttCueInfoBuilder, or invoke throws IllegalArgumentException.
        parseSettingsList.invoke(null, settings, builder)
    }

    /** WebvttCueParser.parseCueText(id, text, styles). */
    @JvmStatic
    fun parseText(id: String?, text: String, styles: List<Any?>): CharSequence =
        parseCueText.invoke(null, id, text, styles) as CharSequence

    /** WebvttCueInfoBuilder.toCueBuilder() (the builder class is package-private). */
    @JvmStatic
    fun toCueBuilder(builder: Any): androidx.media3.common.text.Cue.Builder =
        infoBuilder.getDeclaredMethod("toCueBuilder").apply { isAccessible = true }
            .invoke(builder) as androidx.media3.common.text.Cue.Builder

    /** WebvttCueInfoBuilder.text = text */
    @JvmStatic
    fun setText(builder: Any, text: CharSequence?) {
        // This writes the builder's field directly, replacing any text already set. A null text is
        // stored as given.
        infoBuilder.getDeclaredField("text").apply { isAccessible = true }.set(builder, text)
    }
}
