package j7

/** media3's Renderer under its renamed name. */
typealias d = androidx.media3.exoplayer.Renderer
