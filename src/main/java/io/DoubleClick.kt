package io

/**
 * telephoto's DoubleClickToZoomListener (its cycle() is what app/input/InputUtils.kt's AsyncImage
 * hands on). The telephoto served here (0.7.1) has no listener: its zoomable image zooms in and
 * back out on a double click by itself, which is what cycle() does, so the value names that choice
 * and nothing more.
 */
typealias c_2 = Any
