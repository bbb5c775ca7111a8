/*
 * Exposes DefaultAudioSink.Builder's private fields as readable and writable properties, and calls
 * the sink's private constructor directly with a builder by reflection. Every accessor looks its
 * field up through builderField on each call. A wrong field name throws NoSuchFieldException at
 * the first access.
 */
package l7

import androidx.media3.exoplayer.audio.DefaultAudioSink

/**
 * Lookup is on Builder's own declared fields, so the receiver must be a Builder instance.
 */
private fun builderField(name: String) =
    DefaultAudioSink.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The builder's buildCalled flag. */
var DefaultAudioSink.Builder.buildCalled: Boolean
    get() = builderField("buildCalled").getBoolean(this)
    set(value) = builderField("buildCalled").setBoolean(this, value)

/** The builder's audio processor chain. */
var DefaultAudioSink.Builder.audioProcessorChain: Any?
    get() = builderField("audioProcessorChain").get(this)
    set(value) = builderField("audioProcessorChain").set(this, value)

/** The builder's audio offload support provider. */
var DefaultAudioSink.Builder.audioOffloadSupportProvider: Any?
    get() = builderField("audioOffloadSupportProvider").get(this)
    set(value) = builderField("audioOffloadSupportProvider").set(this, value)

/** DefaultAudioSink(builder) (private; build() calls it). */
fun newDefaultAudioSink(builder: DefaultAudioSink.Builder): DefaultAudioSink =
    DefaultAudioSink::class.java.getDeclaredConstructor(DefaultAudioSink.Builder::class.java)
        .apply { isAccessible = true }.newInstance(builder)
