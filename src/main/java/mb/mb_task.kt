package mb

/** Coil's ImageRequest (app/coroutines/TaskDispatcher.kt kind 7). */
typealias i_2 = coil.request.ImageRequest
