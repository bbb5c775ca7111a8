package fields

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

// The events and state of the screen whose handleEvent is EventDispatcher's last kind (else). No
// file holds that screen, so these are written from that body alone, with only what it reads.

/** What the screen sends its view model. */
sealed interface FieldEvent

/** Open [value] as a link. */
class TextEvent(val value: String) : FieldEvent

/** Flip [FieldState.expanded]. */
data object ClearEvent : FieldEvent

/** Set [FieldState.checked] to [value]. */
class BoolEvent(val value: Boolean) : FieldEvent

/** Set the state's Int to [value]. */
class IntEvent(val value: Int) : FieldEvent

/** Set the state's first Long to [value]. */
class LongEvent(val value: Long) : FieldEvent

/** Set the state's second Long to [value]; a negative one is ignored. */
class DelayEvent(val value: Long) : FieldEvent

/** Flip [FieldState.checked]. */
data object ToggleEvent : FieldEvent

/** The screen's state: seven fields, of which the body writes the last five. */
data class FieldState(
    val first: Boolean = false,
    val second: Any? = null,
    val expanded: Boolean = false,
    val checked: Boolean = false,
    val count: Int = 0,
    val position: Long = 0L,
    val delay: Long = 0L,
) {
    companion object {
        /** copy as its compiled callers make it: a clear bit of [mask] names a field given, a set bit keeps the state's own. */
        fun copy(
            state: FieldState,
            first: Boolean,
            second: Any?,
            expanded: Boolean,
            checked: Boolean,
            count: Int,
            position: Long,
            delay: Long,
            mask: Int,
        ): FieldState = FieldState(
            if (mask and 1 == 0) first else state.first,
            if (mask and 2 == 0) second else state.second,
            if (mask and 4 == 0) expanded else state.expanded,
            if (mask and 8 == 0) checked else state.checked,
            if (mask and 16 == 0) count else state.count,
            if (mask and 32 == 0) position else state.position,
            if (mask and 64 == 0) delay else state.delay,
        )
    }
}

/** The view model the body is bound to: its state and the context links open from. */
interface FieldModel {
    val state: MutableStateFlow<FieldState>
    val links: Context
}
