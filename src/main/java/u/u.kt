package u

// The premium purchase's result under its renamed name (ui/textfield/TextFieldCallback kind 11).

/** purchase.ErrorMessage: the purchase or restore failed with this message. */
typealias e = purchase.ErrorMessage
