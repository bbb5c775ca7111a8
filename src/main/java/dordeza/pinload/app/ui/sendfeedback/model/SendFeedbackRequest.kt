/*
 * Carries one feedback submission; only name and message are required, and platform defaults to
 * android.
 */
package dordeza.pinload.app.ui.sendfeedback.model

data class SendFeedbackRequest(
    val name: String,
    val message: String,
    val link: String? = "",
    val email: String = "",
    val platform: String = "android",
    val app_version: String = "",
    val device_info: String = ""
)
