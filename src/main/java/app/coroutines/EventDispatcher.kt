/*
 * Dispatches one function-reference class to a body chosen by kind, casting the bound receiver and
 * the argument to the types that body expects, so a receiver or argument of another type makes the
 * cast throw. The one-argument invoke covers kinds 0 through 11, plus a fallback for every other
 * kind that treats the value as a FieldEvent. The two-argument invoke handles only kind 1. Most
 * branches forward an event to a view model, either by copying its current state into update or by
 * launching a coroutine in its scope, and then return Unit. Kind 6 instead returns a Boolean
 * saying whether the key event was handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import dordeza.pinload.app.R
import android.widget.Toast
import androidx.compose.foundation.AbstractClickableNode
import android.content.Context
import androidx.compose.foundation.interaction.PressInteraction
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.io.ContextActions
import concurrency.CoroutineBuilders
import kotlinx.coroutines.JobNode
import androidx.compose.foundation.text.TextFieldKeyInput
import app.downloads.DownloadsEvent
import app.downloads.DownloadsViewModel
import edit.CommandAction
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEventType
import fields.BoolEvent
import fields.ClearEvent
import fields.DelayEvent
import fields.FieldEvent
import fields.FieldModel
import fields.FieldState
import fields.IntEvent
import fields.LongEvent
import fields.TextEvent
import fields.ToggleEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.node.currentValueOf
import app.download.AppEvent
import app.download.HomeViewModel
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.text.input.CommitTextCommand
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.lambda.LambdaContinuation
import jobs.LaunchSuspend
import me.saket.telephoto.zoomable.RealZoomableState
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import locals.Locals
import locals.Responder
import media.DownloadClick
import app.media.viewer.DownloadedMediaViewModel
import media.MediaEvent
import app.media.viewer.MediaSharedEvent
import premium.ActivityEvent
import premium.AdEvent
import premium.DismissEvent
import premium.LinkEvent
import premium.PremiumCallback
import premium.PremiumEvent
import ui.premiumplans.PremiumPlansViewModel
import ui.premiumplans.PremiumPlansUiState
import premium.RestartEvent
import premium.RestoreEvent
import send.DialogEvent
import send.NavigateEvent
import send.SendEvent
import app.lambda.SendFeedbackCoroutine
import send.SendViewModel
import send.ToastEvent
import viewer.ViewerCallback
import viewer.ViewerModel

/**
 * Bound function reference whose body is picked by [kind]; the bound receiver decides what is called.
 */
class EventDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, (Any?, Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {

        // Kind 0 reacts to a Boolean on a clickable node: true starts it, while false releases
        // every press still held in activeEntries, then empties the map and resets the node.
        0 -> {
            val booleanValue = value as Boolean
            val self = receiver as AbstractClickableNode
            val entries = self.activeEntries

            if (booleanValue) {

                self.start()
            } else {

                // With no interaction source the stored presses are dropped without launching any
                // release, but the map is still cleared below.
                if (self.source != null) {

                    val values = entries.values
                    val metadata = entries.metadata
                    // lastIndex is the last metadata word the scan reads. For a metadata size of 3
                    // it is 1, so words 0 and 1 are read; for a size below 2 it is negative and
                    // the scan is skipped.
                    val lastIndex = metadata.size - 2

                    // Walks the map's control bytes group by group; a byte below 0x80 marks a filled slot.
                    if (lastIndex >= 0) {

                        var index = 0
                        while (true) {

                            var slot = metadata[index]
                            // A word whose masked test equals the full mask is skipped as a whole,
                            // so none of its eight values are read.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. With lastIndex 2 and index 0, (0 - 2).inv() is 1 and
                                // the shift leaves 0. At index 2, the inverse of 0 is -1, whose
                                // top bit gives 1.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {

                                    // The lowest byte of slot describes the current value, and the
                                    // shift by 8 at the end of each pass moves the next byte down.
                                    if ((slot and 0xffL) < 128L) {

                                        // Values are stored eight per word, so word 2, byte 3 maps
                                        // to values[19].
                                        val entry = values[(index shl 3) + offset] as PressInteraction.Press
                                        // Each stored press gets its own ReleaseJob in the node's
                                        // scope, and the press object is handed to the job
                                        // directly rather than read back from the map.
                                        CoroutineBuilders.launch(self.scope(), null, null, ReleaseJob(self, entry, null, 0), 3)
                                    }
                                    slot = slot shr 8
                                }
                                // Stops after the last word when that word was scanned; a skipped
                                // last word instead ends the loop at the index check below.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }

                // Clearing and reset happen on every false value, with or without a source.
                entries.clear()
                self.reset()
            }

            Unit
        }

        // Kinds 1 and 2 both unwrap the Offset into its packed Long and pass it to onOffset of the
        // zoomable state.
        1 -> (value as Offset).packedValue.let { argument -> (receiver as RealZoomableState).onOffset(argument) }

        2 -> (value as Offset).packedValue.let { argument -> (receiver as RealZoomableState).onOffset(argument) }

        // Kinds 3 and 5 forward the event unchanged to the view model's handleEvent and return
        // Unit whatever it returns.
        3 -> (value as DownloadsEvent).let { argument ->

            (receiver as DownloadsViewModel).handleEvent(argument)

            Unit
        }

        // Kind 4 logs an analytics event for a share and launches a coroutine in viewModelScope
        // for a download click.
        4 -> (value as MediaEvent).let { argument ->

            val self = receiver as DownloadedMediaViewModel

            // Any other subtype throws NoWhenBranchMatchedException, and the same holds for every sealed
            // dispatch below.
            when (argument) {

                is MediaSharedEvent -> self.firebaseAnalytics.logEvent("share_click_download_details", null)

                is DownloadClick -> CoroutineBuilders.launch(self.viewModelScope, null, null, LaunchContinuation(self, null, 15), 3)

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        5 -> (value as AppEvent).let { argument ->

            (receiver as HomeViewModel).handleEvent(argument)

            Unit
        }

        // Kind 6 turns a platform key event into committed text or an editing command, and returns
        // a Boolean instead of Unit.
        6 -> {
            val event: KeyEvent = (value as ComposeKeyEvent).nativeKeyEvent
            val keyInput = receiver as TextFieldKeyInput
            val preparedSelectionState = keyInput.stash
            val editable = keyInput.directInputMode
            val action = event.action
            var handled = true

            // Only a key-down carrying a printable character produces text. Keys that report an
            // ISO control code, such as a unicodeChar of 0 for keys with no character, go to the
            // command path below.
            val commit: CommitTextCommand?
            if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {

                val keyCombiner = keyInput.directInputState
                val unicodeChar = event.unicodeChar
                val char: Int?
                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {

                    // A dead key: remember the accent and wait for the next character.
                    keyCombiner.pendingSurrogate = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    char = null
                } else {

                    val pending = keyCombiner.pendingSurrogate
                    if (pending != null) {

                        keyCombiner.pendingSurrogate = null
                        val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        // When the stored accent and the new character do not combine, getDeadChar
                        // returns 0 and only the new character is committed, so the accent is
                        // dropped.
                        char = if (deadChar == 0) unicodeChar else deadChar
                    } else {

                        char = unicodeChar
                    }
                }
                commit = if (char != null) {
                    // appendCodePoint writes one or two UTF-16 units, so characters outside the
                    // basic plane are committed whole.
                    CommitTextCommand(StringBuilder().appendCodePoint(char).toString(), 1)
                } else null
            } else {

                commit = null
            }

            if (commit != null) {

                if (editable) {

                    keyInput.send(listOf(commit))
                    preparedSelectionState.text = null
                } else {

                    // A printable key in non-editable mode is reported unhandled and never reaches
                    // the command mapper.
                    handled = false
                }
            } else if (ComposeKeyEvent(event).type == KeyEventType.KeyDown) {

                val command = keyInput.commandMapper.map(event)
                // A command with editsText set is ignored when the field is not editable, while
                // commands that do not edit text still run.
                if (command != null && (!command.editsText || editable)) {

                    val consumed = Ref.BooleanRef()
                    consumed.element = true
                    // CommandAction may set consumed to false while it applies the command, and
                    // that value becomes the result.
                    val commandAction = CommandAction(command, keyInput, consumed, 10)
                    val current = keyInput.value
                    // The command runs against a TextFieldPreparedSelection built from the current
                    // value, so its edits collect in this buffer before any callback is made.
                    val buffer = TextFieldPreparedSelection(current, keyInput.mapping, keyInput.source.current(), preparedSelectionState)
                    commandAction.invoke(buffer)

                    // onValueChange fires only if the command changed the selection or the text; a
                    // command that leaves both as they were causes no callback.
                    if (buffer.selection != current.selection || buffer.text != current.annotatedString) {

                        val onValueChange = keyInput.onValueChange
                        val selection = buffer.selection
                        onValueChange.invoke(current.copy(buffer.text, selection))
                    }

                    // When a session is present, it is marked modified for every mapped command,
                    // even one that changed nothing.
                    keyInput.session?.let { it.modified = true }

                    handled = consumed.element
                } else {

                    handled = false
                }
            } else {

                // Key-up events and other actions without text are left unhandled.
                handled = false
            }

            handled
        }

        // Kind 7 handles premium plan screen events using the view model's state holder and
        // context.
        7 -> (value as PremiumEvent).let { argument ->

            val self = receiver as PremiumPlansViewModel
            val state = self.state
            val context: Context = self.context

            when (argument) {

                is LinkEvent -> self.links.open(argument.value)

                is ActivityEvent -> CoroutineBuilders.launch(self.viewModelScope, null, null, LaunchSuspend(self, argument.activity, null, 16), 3)

                is RestoreEvent -> CoroutineBuilders.launch(self.viewModelScope, null, null, LaunchContinuation(self, null, 20), 3)

                is RestartEvent -> {

                    context.getString(R.string.premium_plans_text_restart_app_after_purchase).let { message ->

                        ContextActions.showToast(context, message, Toast.LENGTH_LONG)

                        // After the toast, the state is copied with its first argument set to
                        // true; DismissEvent below writes false into the same position.
                        state.update(null, PremiumPlansUiState.copy(state.getValue() as PremiumPlansUiState, true, null, null, null, null, 118))
                    }
                }

                is DismissEvent -> state.update(null, PremiumPlansUiState.copy(state.getValue() as PremiumPlansUiState, false, null, null, null, null, 111))

                is AdEvent -> {

                    val builder = AdRequest.Builder()
                    val request = builder.build()

                    // The ad unit id comes from string resources, and PremiumCallback is the load
                    // callback built around the view model.
                    InterstitialAd.load(context, context.getString(R.string.premium_plans_interstitial_ad_id), request, PremiumCallback(self))
                }

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 8 passes a Throwable to the job node's handleError.
        8 -> (value as Throwable).let { throwable ->

            (receiver as JobNode).handleError(throwable)

            Unit
        }

        // Kind 9 opens a link for ToastEvent and launches SendFeedbackCoroutine for the other two
        // events, with a last argument of 1 for DialogEvent and 0 for NavigateEvent.
        9 -> (value as SendEvent).let { argument ->

            val viewModel = receiver as SendViewModel

            when (argument) {

                is ToastEvent -> viewModel.links.open(argument.value)

                is DialogEvent -> CoroutineBuilders.launch(viewModel.viewModelScope, null, null, SendFeedbackCoroutine(viewModel, null, 1), 3)

                is NavigateEvent -> CoroutineBuilders.launch(viewModel.viewModelScope, null, null, SendFeedbackCoroutine(viewModel, null, 0), 3)

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 10 reads the RESPONDER local from the viewer node. When none is provided, nothing
        // is launched and the offset is dropped.
        10 -> (value as Offset).packedValue.let { argument ->

            val self = receiver as ViewerModel

            (self.currentValueOf(Locals.RESPONDER) as Responder?)?.let { responder ->

                val callback = ViewerCallback(self, argument)

                // The coroutine receives both the responder and a ViewerCallback holding the
                // packed offset.
                CoroutineBuilders.launch(self.scope(), null, null, LambdaContinuation(self, responder, callback, null, 9), 3)
            }

            Unit
        }

        // Kind 11 registers the given one-argument function with the compose view's registry.
        11 -> (value as (Any?) -> Any?).let { argument ->

            (receiver as androidx.compose.ui.platform.AndroidComposeView).registry.register(argument)

            Unit
        }

        else -> (value as FieldEvent).let { argument ->

            val self = receiver as FieldModel
            // Any kind outside 0 to 11 reaches this branch and needs a FieldModel receiver. Each
            // state change copies the current FieldState and writes it back through update.
            val state = self.state

            // ClearEvent flips the third copy argument from the current expanded value, and
            // ToggleEvent flips checked in the position where BoolEvent writes its value.
            when (argument) {

                is TextEvent -> self.links.open(argument.value)

                is ClearEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, !(state.getValue() as FieldState).expanded, false, 0, 0L, 0L, 123))

                is BoolEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, argument.value, 0, 0L, 0L, 119))

                is IntEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, argument.value, 0L, 0L, 111))

                is LongEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, 0, argument.value, 0L, 95))

                is DelayEvent -> {

                    val delay = argument.value
                    // Negative delays leave the state unchanged, while 0 is accepted: -5 writes
                    // nothing, but 0 and 250 are copied in.
                    if (delay >= 0L) {

                        state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, 0, 0L, delay, 63))
                    }
                }

                is ToggleEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, !(state.getValue() as FieldState).checked, 0, 0L, 0L, 119))

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }
    }

    /**
     * The two-argument references (arity 2), picked by [kind] as well: kind 1 is Coil's
     * AsyncImageModelEqualityDelegate::equals, bound to the delegate (app/input/InputUtils.kt, the
     * viewer's zoomable image keeps a new model only when it differs).
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Any other kind of the two-argument form throws instead of returning false.
        1 -> (receiver as coil3.compose.AsyncImageModelEqualityDelegate).equals(first, second)
        else -> throw IllegalArgumentException("no two-argument reference of kind $kind")
    }
}
