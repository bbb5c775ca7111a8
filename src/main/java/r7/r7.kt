package r7

/** media3's TextRenderer under its renamed name. */
typealias e = androidx.media3.exoplayer.text.TextRenderer
