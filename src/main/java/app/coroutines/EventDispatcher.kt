@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import dordeza.pinload.app.R
import ads.LoadRequest
import ads.LoadRequestBuilder
import android.content.Context
import android.support.v4.media.session.a_2
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.r0_2
import com.google.android.gms.internal.measurement.i4_2
import concurrency.CoroutineBuilders
import concurrency.ErrorHandler
import core.Done
import download.DownloadEvent
import download.DownloadListener
import edit.CommandAction
import edit.EditBuffer
import errors.NoBranchException
import events.ValueState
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
import functions.Callback
import geometry.PackedOffset
import holders.Holder
import app.download.AppEvent
import app.download.HomeViewModel as HomeListener
import androidx.compose.ui.input.key.KeyEvent as KeyEventHolder
import input.KeyEvents
import interstitials.FullScreenAdLoader
import io2.OffsetReceiver
import app.lambda.LambdaContinuation
import jobs.LaunchSuspend
import keyinput.KeyProcessor
import kotlin.jvm.internal.Ref.BooleanRef as c0_2
import kotlin.jvm.internal.FunctionReferenceImpl as p_2
import locals.Locals
import locals.Responder
import media.DownloadClick
import media.DownloadedMediaListener
import media.MediaEvent
import media.ShareClick
import nodes.NodeLookup
import premium.ActivityEvent
import premium.AdEvent
import premium.DismissEvent
import premium.LinkEvent
import premium.PremiumCallback
import premium.PremiumEvent
import premium.PremiumModel
import premium.PremiumState
import premium.RestartEvent
import premium.RestoreEvent
import ranges.TextRanges
import send.DialogEvent
import send.NavigateEvent
import send.SendEvent
import app.lambda.SendFeedbackCoroutine
import send.SendViewModel
import send.ToastEvent
import text.CommitText
import text.TextValue
import viewer.ViewerCallback
import viewer.ViewerModel

/**
 * Bound function reference whose body is picked by [kind]; the bound receiver decides what is called.
 */
class EventDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : p_2(arity, receiver, owner, name, signature, flags), Callback, (Any?, Any?) -> Any? {

    /**
     * Each kind expects its own receiver and argument types. A kind paired with the wrong receiver
     * fails with ClassCastException at the first cast. Any kind above 11 falls through to the
     * field-event branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {

        0 -> {
            val booleanValue = value as Boolean
            val self = receiver as DownloadViewModel2
            val entries = self.activeEntries

            // true starts the model. false releases the tracked entries, then clears the map and
            // resets.
            if (booleanValue) {

                self.start()
            } else {

                // With no source, the entries are cleared without launching a release job for any
                // of them.
                if (self.source != null) {

                    val values = entries.values
                    val metadata = entries.metadata
                    // lastIndex is the last group to scan. Metadata holding a single word gives
                    // -1, and then nothing is walked.
                    val lastIndex = metadata.size - 2

                    // Walks the map's control bytes group by group; a byte below 0x80 marks a filled slot.
                    if (lastIndex >= 0) {

                        var index = 0
                        while (true) {

                            var slot = metadata[index]
                            // A group is skipped only when every byte has bit 7 set and bit 6
                            // clear. Any other byte sends the group to the per-slot check.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                                // Earlier groups scan 8 slots and the last group scans 7, because
                                // (index - lastIndex).inv() is negative only when index equals
                                // lastIndex. With lastIndex 3, groups 0 to 2 give 8 and group 3
                                // gives 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {

                                    if ((slot and 0xffL) < 128L) {

                                        // A slot maps to values[index * 8 + offset], so group 2 at
                                        // offset 5 reads values[21].
                                        val entry = values[(index shl 3) + offset] as ValueState
                                        // Jobs are launched and not awaited, so they may still run
                                        // after the map is cleared below. Each job gets its own
                                        // entry reference, so clearing does not take the entry
                                        // away from it.
                                        CoroutineBuilders.launch(self.scope(), null, null, ReleaseJob(self, entry, null, 0), 3)
                                    }
                                    // Shifts the next slot's control byte into the low byte.
                                    slot = slot shr 8
                                }
                                // Only the last group yields fewer than 8 slots, so it ends the
                                // walk.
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

                // The map is cleared only after the walk, so every filled slot is visited first.
                entries.clear()
                self.reset()
            }

            Done.INSTANCE
        }

        1 -> (value as PackedOffset).packed.let { argument -> (receiver as OffsetReceiver).onOffset(argument) }

        2 -> (value as PackedOffset).packed.let { argument -> (receiver as OffsetReceiver).onOffset(argument) }

        3 -> (value as DownloadEvent).let { argument ->

            (receiver as DownloadListener).handleEvent(argument)

            Done.INSTANCE
        }

        4 -> (value as MediaEvent).let { argument ->

            val self = receiver as DownloadedMediaListener

            // Any other subtype throws NoBranchException, and the same holds for every sealed
            // dispatch below.
            when (argument) {

                is ShareClick -> self.firebaseAnalytics.log("share_click_download_details")

                is DownloadClick -> CoroutineBuilders.launch(r0_2.i(self), null, null, LaunchContinuation(self, null, 15), 3)

                else -> throw NoBranchException(20, 0.toByte())
            }

            Done.INSTANCE
        }

        5 -> (value as AppEvent).let { argument ->

            (receiver as HomeListener).onEvent(argument)

            Done.INSTANCE
        }

        // Returns whether the key was consumed. Only key-down events carrying a non-control
        // character produce text. Other events may still map to an editing command.
        6 -> {
            val event: KeyEvent = (value as KeyEventHolder).event
            val keyProcessor = receiver as KeyProcessor
            val stash = keyProcessor.stash
            val directInputMode = keyProcessor.directInputMode
            val action = event.action
            var handled = true

            val commit: CommitText?
            if (action == 0 && !Character.isISOControl(event.unicodeChar)) {

                val directInputState = keyProcessor.directInputState
                val unicodeChar = event.unicodeChar
                val char: Int?
                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {

                    // A dead key: remember the accent and wait for the next character.
                    directInputState.pendingSurrogate = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    char = null
                } else {

                    val pending = directInputState.pendingSurrogate
                    if (pending != null) {

                        // The pending accent is used up by the next printable key, whether or not
                        // the two combine.
                        directInputState.pendingSurrogate = null
                        val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        // getDeadChar returns 0 when the accent cannot combine with this
                        // character. The plain character is then used and the accent is dropped.
                        char = if (deadChar == 0) unicodeChar else deadChar
                    } else {

                        char = unicodeChar
                    }
                }
                commit = if (char != null) {
                    // appendCodePoint yields a surrogate pair for code points above U+FFFF.
                    CommitText(StringBuilder().appendCodePoint(char).toString(), 1)
                } else null
            } else {

                commit = null
            }

            if (commit != null) {

                // Outside direct input mode, printable text is reported as unhandled.
                if (directInputMode) {

                    keyProcessor.send(a_2.A(commit))
                    stash.text = null
                } else {

                    handled = false
                }
            } else if (KeyEvents.type(event) == 2) {

                val command = keyProcessor.commandMapper.map(event)
                // Commands that edit text run only in direct input mode. Other commands run in
                // either mode.
                if (command != null && (!command.editsText || directInputMode)) {

                    // Starts as consumed. The command may clear it, and that result becomes the
                    // return value.
                    val consumed = c0_2()
                    consumed.B = true
                    val commandAction = CommandAction(command, keyProcessor, consumed, 10)
                    val current = keyProcessor.value
                    val buffer = EditBuffer(current, keyProcessor.mapping, keyProcessor.source.current(), stash)
                    commandAction.invoke(buffer)

                    // onValueChange fires only when the text or selection actually changed.
                    if (!TextRanges.equal(buffer.selection, current.selection) || buffer.text != current.annotatedString) {

                        val onValueChange = keyProcessor.onValueChange
                        val selection = buffer.selection
                        onValueChange.invoke(TextValue.copy(current, buffer.text, selection, 4))
                    }

                    // The session is marked modified whenever a command ran, even if nothing
                    // changed.
                    keyProcessor.session?.let { it.modified = true }

                    handled = consumed.B
                } else {

                    handled = false
                }
            } else {

                handled = false
            }

            handled
        }

        7 -> (value as PremiumEvent).let { argument ->

            val self = receiver as PremiumModel
            val state = self.state
            val context: Context = self.context

            when (argument) {

                is LinkEvent -> self.links.open(argument.value)

                is ActivityEvent -> CoroutineBuilders.launch(r0_2.i(self), null, null, LaunchSuspend(self, argument.activity, null, 16), 3)

                is RestoreEvent -> CoroutineBuilders.launch(r0_2.i(self), null, null, LaunchContinuation(self, null, 20), 3)

                is RestartEvent -> {

                    // Shows the restart notice and sets the first state flag. DismissEvent clears
                    // the same flag.
                    context.getString(R.string.premium_plans_text_restart_app_after_purchase).let { message ->

                        i4_2.G(context, message, 1)

                        state.update(null, PremiumState.copy(state.getValue() as PremiumState, true, null, null, null, null, 118))
                    }
                }

                is DismissEvent -> state.update(null, PremiumState.copy(state.getValue() as PremiumState, false, null, null, null, null, 111))

                is AdEvent -> {

                    val builder = LoadRequestBuilder(12)
                    val request = LoadRequest(builder)

                    FullScreenAdLoader.load(context, context.getString(R.string.premium_plans_interstitial_ad_id), request, PremiumCallback(self))
                }

                else -> throw NoBranchException(20, 0.toByte())
            }

            Done.INSTANCE
        }

        8 -> (value as Throwable).let { throwable ->

            (receiver as ErrorHandler).handleError(throwable)

            Done.INSTANCE
        }

        9 -> (value as SendEvent).let { argument ->

            val viewModel = receiver as SendViewModel

            when (argument) {

                is ToastEvent -> viewModel.links.open(argument.value)

                is DialogEvent -> CoroutineBuilders.launch(r0_2.i(viewModel), null, null, SendFeedbackCoroutine(viewModel, null, 1), 3)

                is NavigateEvent -> CoroutineBuilders.launch(r0_2.i(viewModel), null, null, SendFeedbackCoroutine(viewModel, null, 0), 3)

                else -> throw NoBranchException(20, 0.toByte())
            }

            Done.INSTANCE
        }

        10 -> (value as PackedOffset).packed.let { argument ->

            val self = receiver as ViewerModel

            (NodeLookup.find(self, Locals.RESPONDER) as Responder?)?.let { responder ->

                val callback = ViewerCallback(self, argument)

                CoroutineBuilders.launch(self.scope(), null, null, LambdaContinuation(self, responder, callback, null, 9), 3)
            }

            Done.INSTANCE
        }

        11 -> (value as Callback).let { argument ->

            (receiver as Holder).registry.register(argument)

            Done.INSTANCE
        }

        else -> (value as FieldEvent).let { argument ->

            val self = receiver as FieldModel
            val state = self.state

            // ClearEvent flips expanded and ToggleEvent flips checked, each from the current
            // state. Every other branch except TextEvent writes its own value into a fresh copy.
            when (argument) {

                is TextEvent -> self.links.open(argument.value)

                is ClearEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, !(state.getValue() as FieldState).expanded, false, 0, 0L, 0L, 123))

                is BoolEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, argument.value, 0, 0L, 0L, 119))

                is IntEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, argument.value, 0L, 0L, 111))

                is LongEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, 0, argument.value, 0L, 95))

                is DelayEvent -> {

                    val delay = argument.value
                    // Negative delays are ignored and leave the state untouched.
                    if (delay >= 0L) {

                        state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, false, 0, 0L, delay, 63))
                    }
                }

                is ToggleEvent -> state.update(null, FieldState.copy(state.getValue() as FieldState, false, null, false, !(state.getValue() as FieldState).checked, 0, 0L, 0L, 119))

                else -> throw NoBranchException(20, 0.toByte())
            }

            Done.INSTANCE
        }
    }

    /**
     * The two-argument references (arity 2), picked by [kind] as well: kind 1 is Coil's
     * AsyncImageModelEqualityDelegate::equals, bound to the delegate (app/input/InputUtils.kt, the
     * viewer's zoomable image keeps a new model only when it differs).
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        1 -> (receiver as coil3.compose.AsyncImageModelEqualityDelegate).equals(first, second)
        else -> throw IllegalArgumentException("no two-argument reference of kind $kind")
    }
}
