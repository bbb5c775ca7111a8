package com.google.android.gms.internal.ads

/**
 * media3-extractor's WebvttCueParser.WebvttCueInfoBuilder under its renamed name. The class is
 * package-private, so it is made, filled and read by reflection.
 */
private val webvttCueInfoBuilder =
    Class.forName("androidx.media3.extractor.text.webvtt.WebvttCueParser\$WebvttCueInfoBuilder")

/** new WebvttCueInfoBuilder() */
fun newWebvttCueInfoBuilder(): Any = webvttCueInfoBuilder.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
