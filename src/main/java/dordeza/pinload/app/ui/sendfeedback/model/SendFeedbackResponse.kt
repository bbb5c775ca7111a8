package dordeza.pinload.app.ui.sendfeedback.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is tied to its JSON key by SerializedName and defaults to an empty string, never
 * null.
 */
data class SendFeedbackResponse(
    @SerializedName("createdAt") val createdAt: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("link") val link: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("platform") val platform: String = "",
    @SerializedName("updatedAt") val updatedAt: String = ""
)
