package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import viewer.ViewerCallback

// The composition local EventDispatcher kind 10 looks up, under the names that body gives it. No
// file holds it, so it is written from that body alone.

/** Answers kind 10's callback in the node's scope (app.lambda.LambdaContinuation kind 9). */
fun interface Responder {
    suspend fun respond(callback: ViewerCallback)
}

object Locals {
    /** The responder provided to the node; none by default. */
    @JvmField
    val RESPONDER: ProvidableCompositionLocal<Responder?> = compositionLocalOf { null }
}
