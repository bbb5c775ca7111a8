package billing

/**
 * Where the premium plans screen's restore of an earlier purchase stands; null before the first
 * restore. The screen reads the states this way: Success while a restore runs (Restore disabled,
 * spinner), Restorable when an earlier purchase was restored (confetti, then the screen closes),
 * Error when none was (Restore enabled again).
 */
sealed interface PurchaseMessage {
    /** An earlier purchase was restored. */
    data object Restorable : PurchaseMessage

    /** No earlier purchase was restored; Restore can be tapped again. */
    data object Error : PurchaseMessage

    /** A restore is running. */
    data object Success : PurchaseMessage
}
