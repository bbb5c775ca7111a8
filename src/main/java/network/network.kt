@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

/** OkHttp's ResponseBody. */
typealias ResponseContent = okhttp3.ResponseBody

/** OkHttp's ResponseBody.BomAwareReader, what charStream() reads through. */
internal typealias BodyReader = okhttp3.ResponseBody.BomAwareReader
