package billing

/**
 * Where the premium plans screen's purchase of the lifetime plan stands; null before the first
 * purchase. The screen reads the states this way: Success while a purchase runs (Buy disabled,
 * spinner), Idle when it went through (confetti, then the screen closes), Pending when it did not
 * (Buy enabled again).
 */
sealed interface PurchaseState {
    /** The purchase went through. */
    data object Idle : PurchaseState

    /** The purchase did not go through; Buy can be tapped again. */
    data object Pending : PurchaseState

    /** A purchase is running. */
    data object Success : PurchaseState
}
