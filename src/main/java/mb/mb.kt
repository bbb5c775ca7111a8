package mb

import coil.request.ImageRequest
import coil.size.SizeResolver

// Coil's ImageRequest.Builder under its renamed names; the compiled code sets its fields.

typealias h_2 = ImageRequest.Builder

/** The request's data (ImageRequest.Builder.data). */
var ImageRequest.Builder.c: Any?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        data(value)
    }

/** The request's size (ImageRequest.Builder.size), which also resets the resolved values. */
var ImageRequest.Builder.n: SizeResolver
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        size(value)
    }

/** Resets the values resolved from the size; the size setter above has done it already. */
fun ImageRequest.Builder.b() = this

/** ImageRequest.Builder.build(). */
fun ImageRequest.Builder.a(): ImageRequest = build()
