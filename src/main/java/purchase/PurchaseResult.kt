package purchase

/** What a purchase or a restore through RevenueCat ends with, as the premium plans flows send it. */
sealed interface PurchaseResult

/** The purchase went through, or the restore found an active entitlement. */
data object Success : PurchaseResult

/** It did not; message is what the user is shown. */
data class ErrorMessage(val message: String) : PurchaseResult
