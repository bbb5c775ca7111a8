/*
 * Hosts the feedback form in a modal bottom sheet and owns all of its field state. Each field's
 * text, validity flag and error text live in remembered states that the content composable reads
 * and writes. Only the message starts from the caller's text, and its later edits flow back to the
 * caller through a snapshot flow. Events from the form are logged to FirebaseAnalytics with no
 * parameters.
 */
@file:JvmName("SendFeedbackComposables")

package app.ui.sendfeedback

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest
import kotlinx.coroutines.flow.drop

/**
 * The "Send feedback" bottom sheet: the form of [SendFeedbackSheetContent]. The message field
 * starts from [feedbackMessage] and reports each change to [onFeedbackMessageChange], so the text
 * outlives the sheet; a valid form goes to [onSendFeedback] and closes the sheet by [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendFeedbackSheet(
    sheetState: SheetState,
    feedbackMessage: String,
    onFeedbackMessageChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSendFeedback: (SendFeedbackRequest) -> Unit
) {
    val context = LocalContext.current
    // Name, email and subject start empty and are lost when the sheet leaves composition.
    val nameState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    val subjectState = remember { mutableStateOf("") }
    // This is seeded once, so a later change to feedbackMessage does not reset the field while the
    // sheet stays composed.
    val messageState = remember { mutableStateOf(feedbackMessage) }
    // The flags start true with empty error texts, so the fields start out showing no error.
    val nameValidState = remember { mutableStateOf(true) }
    val nameErrorState = remember { mutableStateOf("") }
    val emailValidState = remember { mutableStateOf(true) }
    val emailErrorState = remember { mutableStateOf("") }
    val messageValidState = remember { mutableStateOf(true) }
    val messageErrorState = remember { mutableStateOf("") }

    // This holds the newest callback, so the collector below uses it without restarting the effect
    // when the caller passes a new lambda.
    val onMessageChange by rememberUpdatedState(onFeedbackMessageChange)
    LaunchedEffect(messageState) {
        // drop(1) skips the flow's first value, which is the starting text, so only edits reach
        // the caller. For example, starting from "hi" and typing "!" reports only "hi!".
        snapshotFlow { messageState.value }.drop(1).collect { onMessageChange(it) }
    }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        SendFeedbackSheetContent(
            context,
            nameState,
            emailState,
            subjectState,
            messageState,
            nameValidState,
            nameErrorState,
            emailValidState,
            emailErrorState,
            messageValidState,
            messageErrorState,
            onDismiss,
            onSendFeedback,
            { eventName -> FirebaseAnalytics.getInstance(context).logEvent(eventName, null) }
        )
    }
}
