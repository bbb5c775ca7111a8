package nf

/** media3's DefaultAudioProcessorChain under its renamed name. */
typealias f_2 = androidx.media3.exoplayer.audio.DefaultAudioSink.DefaultAudioProcessorChain
