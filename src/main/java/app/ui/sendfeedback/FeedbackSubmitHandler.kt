/*
 * Validates the feedback form when invoked as a zero-argument function. Only when the name and
 * message are non-blank and the email is blank or well-formed does it build a SendFeedbackRequest
 * and fire the submit, success and log callbacks. Validity flags and error text live in
 * caller-owned MutableState objects, so writing them here is what makes the form show errors on
 * its next recomposition.
 */
package app.ui.sendfeedback

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest

import android.content.Context
import android.os.Build
import android.util.Patterns

import androidx.compose.runtime.MutableState

/**
 * Xử lý nút Gửi: kiểm tra form, nếu hợp lệ thì gửi phản hồi, đóng sheet và ghi log.
 */
class FeedbackSubmitHandler(
    private val context: Context,
    private val onSubmit: (SendFeedbackRequest) -> Unit,
    private val onSuccess: () -> Unit,
    private val onLogEvent: (String) -> Unit,
    private val nameState: MutableState<String>,
    private val nameValidState: MutableState<Boolean>,
    private val nameErrorState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val emailValidState: MutableState<Boolean>,
    private val emailErrorState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val messageValidState: MutableState<Boolean>,
    private val messageErrorState: MutableState<String>,
    private val subjectState: MutableState<String>
) : () -> Unit {

    /**
     * Each field is checked in its own statement rather than short-circuited, so one tap flags
     * every bad field at once. Error text is written only on failure, and the old text stays on
     * success; the sheet hides it while the valid flag is true.
     */
    override fun invoke() {
        // Kiểm tra các trường nhập; email có thể để trống
        nameValidState.value = nameState.value.isBlank().not()
        if (!nameValidState.value) nameErrorState.value = context.getString(R.string.send_feedback_error_name_empty)

        emailValidState.value = emailState.value.isBlank() || Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
        if (!emailValidState.value) emailErrorState.value = context.getString(R.string.send_feedback_error_email_invalid)

        messageValidState.value = messageState.value.isBlank().not()
        if (!messageValidState.value) messageErrorState.value = context.getString(R.string.send_feedback_error_message_empty)

        if (nameValidState.value && emailValidState.value && messageValidState.value) {
            // The subject text is sent as link, and device_info is built from Build fields, e.g.
            // "Maker - Model (Android 14)".
            val request = SendFeedbackRequest(
                name = nameState.value,
                message = messageState.value,
                link = subjectState.value,
                email = emailState.value,
                app_version = "1.21 (16)",
                device_info = "${Build.MANUFACTURER} - ${Build.MODEL} (Android ${Build.VERSION.RELEASE})"
            )
            // These run only after all three checks pass, in this order: submit, then success (the
            // sheet passes its dismiss lambda here), then the log event.
            onSubmit(request)
            onSuccess()
            onLogEvent("submit_click_send_feedback")
        }
    }
}
