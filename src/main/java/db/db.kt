package db

/** coil-compose's AsyncImagePainter.State. */
typealias i_2 = coil.compose.AsyncImagePainter.State
