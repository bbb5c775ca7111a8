package subtitle

// media3-extractor's subtitle parser API under the names the WebVTT-in-MP4 parser copy
// (app/dispatch/DispatchWrapper.kt) gives it.

/** media3's SubtitleParser. */
typealias CueParser = androidx.media3.extractor.text.SubtitleParser

/** media3's SubtitleParser.OutputOptions. */
typealias ParseOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions

/** media3's CuesWithTiming, whose constructor takes the cues first. */
fun TimedCues(startTimeUs: Long, durationUs: Long, cues: List<androidx.media3.common.text.Cue>) =
    androidx.media3.extractor.text.CuesWithTiming(cues, startTimeUs, durationUs)
