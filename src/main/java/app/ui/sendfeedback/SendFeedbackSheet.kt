/*
 * Lays out the feedback bottom sheet: a title row with a back button, name, email and subject
 * fields, a multi-line message field and a full-width submit button. All field text and validation
 * state arrive as caller-owned MutableState objects. Each field reads its value and error flag
 * from them and hands edits to a SettingsUpdateHandler. A remembered FeedbackSubmitHandler on the
 * button validates the form and writes the flags and error strings back into those same states, so
 * the error texts appear on the next recomposition without this composable holding any state of
 * its own.
 */
package app.ui.sendfeedback

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.lambdas.SettingsUpdateHandler
import app.ui.components.AppIconButton
import app.ui.components.PrimaryButton

/**
 * Composable hiển thị nội dung chính của Bottom Sheet "Send Feedback".
 *
 * @param onDismiss Lambda thực thi khi form bị đóng
 * @param onSubmit Lambda gọi để xử lý gửi đánh giá
 * @param onLogEvent Lambda thực thi sự kiện log
 */
@Composable
fun SendFeedbackSheetContent(
    context: Context,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    subjectState: MutableState<String>,
    messageState: MutableState<String>,
    nameValidState: MutableState<Boolean>,
    nameErrorState: MutableState<String>,
    emailValidState: MutableState<Boolean>,
    emailErrorState: MutableState<String>,
    messageValidState: MutableState<Boolean>,
    messageErrorState: MutableState<String>,
    onDismiss: () -> Unit,
    onSubmit: (SendFeedbackRequest) -> Unit,
    onLogEvent: (String) -> Unit
) {
    // Captured here because the Done action on the message field needs it to clear focus and hide
    // the keyboard.
    val focusManager = LocalFocusManager.current

    // imePadding comes after the fixed padding, so when the keyboard opens the column is lifted by
    // the keyboard height on top of its 24/16 dp margins and the lower fields and button stay
    // reachable.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
        .imePadding()) {

        // Toolbar Navigation
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width the icon does not use, which pushes the
            // back button to the row's end.
            Text(
                text = stringResource(R.string.send_feedback_text_help_us_improve),
                modifier = Modifier.weight(1f).wrapContentHeight(),
                style = MaterialTheme.typography.titleLarge
            )

            // Back only calls onDismiss; nothing here validates or resets the field states, so
            // whatever the caller keeps in them survives the close.
            AppIconButton(
                onClick = { onDismiss() },
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.all_cd_back_icon)
            )
        }

        Spacer(Modifier.height(16.dp))

        // Name Field
        OutlinedTextField(
            value = nameState.value,
            onValueChange = SettingsUpdateHandler(nameState as MutableState<Any?>, 5) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            label = { Text(stringResource(R.string.send_feedback_hint_name)) },
            supportingText = {
                if (!nameValidState.value) {
                    // Shown only while the valid flag is false, so the message the submit handler
                    // leaves behind after a field becomes valid again stays hidden.
                    Text(nameErrorState.value)
                }
            },
            isError = !nameValidState.value,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.medium
        )

        // Email Field
        OutlinedTextField(
            value = emailState.value,
            onValueChange = SettingsUpdateHandler(emailState as MutableState<Any?>, 6) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            label = { Text(stringResource(R.string.send_feedback_hint_email)) },
            supportingText = {
                if (!emailValidState.value) {
                    // This can appear only for a non-blank email that fails the pattern, since a
                    // blank email is accepted.
                    Text(emailErrorState.value)
                }
            },
            isError = !emailValidState.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.medium
        )

        Spacer(Modifier.height(4.dp))

        Spacer(Modifier.height(4.dp))

        // Subject Field
        OutlinedTextField(
            value = subjectState.value,
            onValueChange = SettingsUpdateHandler(subjectState as MutableState<Any?>, 7) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            label = { Text(stringResource(R.string.send_feedback_hint_subject)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.medium
        )

        Spacer(Modifier.height(4.dp))

        // Message Field (Multi-line)
        OutlinedTextField(
            value = messageState.value,
            onValueChange = SettingsUpdateHandler(messageState as MutableState<Any?>, 8) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().height(150.dp),
            label = { Text(stringResource(R.string.send_feedback_hint_message)) },
            supportingText = {
                if (!messageValidState.value) {
                    // Shown when the message is blank at submit time; the field's text and flag
                    // come from the same caller-owned states the handler writes.
                    Text(messageErrorState.value)
                }
            },
            isError = !messageValidState.value,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            // Nhấn Done thì bỏ focus để ẩn bàn phím
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = false,
            shape = MaterialTheme.shapes.medium
        )

        Spacer(Modifier.height(24.dp))

        // Submission Button
        val submitText = stringResource(R.string.send_feedback_btn_submit)
        // Keyed on every state object, the context and each callback, so a new handler is built
        // only when one of those references changes. With stable references the same instance
        // survives recompositions, and because it reads each state's value at click time it still
        // sees the latest text.
        val submitHandler = remember(
            nameState, nameValidState, nameErrorState, context,
            emailState, emailValidState, emailErrorState,
            messageState, messageValidState, messageErrorState,
            onSubmit, subjectState, onDismiss, onLogEvent
        ) {
            // onDismiss is passed in the onSuccess slot, so a valid submission closes the sheet
            // right after onSubmit and before the log event.
            FeedbackSubmitHandler(
                context, onSubmit, onDismiss, onLogEvent,
                nameState, nameValidState, nameErrorState,
                emailState, emailValidState, emailErrorState,
                messageState, messageValidState, messageErrorState,
                subjectState
            )
        }

        // The handler is passed directly as the click callback because it implements () -> Unit.
        PrimaryButton(
            onClick = submitHandler,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = submitText
        )
    }
}
