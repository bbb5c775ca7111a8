// Stand-in for Firebase In-App Messaging's message model (com.google.firebase.inappmessaging.model
// Action, Button and Text; the SDK is not served here), with only the members the merged code calls.
package com.google.firebase.inappmessaging.model

class Text(val text: String?, val hexColor: String?)

class Button(val text: Text, val buttonHexColor: String?)

class Action(val actionUrl: String?, val button: Button?)
