package dordeza.pinload.app.model

/** The kind of the remote config's in-app message; [value] is its "inapp_message_type" string. */
enum class InAppMessageType(val value: String) {
    INFO("INFO"),
    WARNING("WARNING")
}
