package cues

/** media3-common's Cue and its builder. */
typealias SubtitleCue = androidx.media3.common.text.Cue

typealias CueBuilder = androidx.media3.common.text.Cue.Builder
