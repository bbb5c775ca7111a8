package p7

/** media3's MetadataRenderer under its renamed name. */
typealias b_2 = androidx.media3.exoplayer.metadata.MetadataRenderer
