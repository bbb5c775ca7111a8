// Stand-in for Firebase In-App Messaging's campaign protos (com.google.firebase.inappmessaging
// MessagesProto.Action, Button and Text; the SDK is not served here), with only the members the
// merged code calls.
package com.google.firebase.inappmessaging

object MessagesProto {
    class Text(private val text: String = "", private val hexColor: String = "") {
        fun getText(): String = text

        fun getHexColor(): String = hexColor
    }

    class Button(private val text: Text? = null, private val buttonHexColor: String = "") {
        fun getButtonHexColor(): String = buttonHexColor

        fun hasText(): Boolean = text != null

        fun getText(): Text = text ?: Text()

        companion object {
            private val DEFAULT_INSTANCE = Button()

            @JvmStatic
            fun getDefaultInstance(): Button = DEFAULT_INSTANCE
        }
    }

    class Action(private val actionUrl: String = "") {
        fun getActionUrl(): String = actionUrl
    }
}
