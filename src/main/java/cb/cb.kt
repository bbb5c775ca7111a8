package cb

/** Coil 2's ImageLoader under its renamed name. */
typealias g_2 = coil.ImageLoader
