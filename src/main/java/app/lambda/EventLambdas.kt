package app.lambda

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import locals.Responder
import send.SendViewModel
import viewer.ViewerCallback
import viewer.ViewerModel

// The jobs EventDispatcher kinds 9 and 10 launch, under the names they give them.

/** Kind 10's job (kind 9 here): the responder answers the node's callback. */
fun LambdaContinuation(node: ViewerModel, responder: Responder, callback: ViewerCallback, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { responder.respond(callback) }

/** Kind 9's jobs: 0 on NavigateEvent, 1 on DialogEvent. */
fun SendFeedbackCoroutine(viewModel: SendViewModel, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        0 -> { { viewModel.navigate() } }
        else -> { { viewModel.showDialog() } }
    }
