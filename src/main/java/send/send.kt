package send

import android.content.Context
import androidx.lifecycle.ViewModel

// The send-feedback view model and its events under the names EventDispatcher kind 9 gives them.
// No file holds them, so they are written from that body alone, with only what it reads.

/** What the send-feedback screen sends its view model. */
sealed interface SendEvent

/** Open [value] as a link. */
class ToastEvent(val value: String) : SendEvent

/** Launches the view model's second job (SendFeedbackCoroutine kind 1). */
data object DialogEvent : SendEvent

/** Launches the view model's first job (SendFeedbackCoroutine kind 0). */
data object NavigateEvent : SendEvent

/** The send-feedback view model: the context links open from, and its two launched jobs. */
abstract class SendViewModel : ViewModel() {
    abstract val links: Context

    /** SendFeedbackCoroutine kind 0. */
    abstract suspend fun navigate()

    /** SendFeedbackCoroutine kind 1. */
    abstract suspend fun showDialog()
}
