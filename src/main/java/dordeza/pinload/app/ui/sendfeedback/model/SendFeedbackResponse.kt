package dordeza.pinload.app.ui.sendfeedback.model

import serialization.JsonFieldName

/**
 * Each property is tied to its JSON key by JsonFieldName and defaults to an empty string, never
 * null.
 */
data class SendFeedbackResponse(
    @JsonFieldName("createdAt") val createdAt: String = "",
    @JsonFieldName("email") val email: String = "",
    @JsonFieldName("id") val id: String = "",
    @JsonFieldName("key") val key: String = "",
    @JsonFieldName("link") val link: String = "",
    @JsonFieldName("message") val message: String = "",
    @JsonFieldName("name") val name: String = "",
    @JsonFieldName("platform") val platform: String = "",
    @JsonFieldName("updatedAt") val updatedAt: String = ""
)
