package ui.premiumplans

import billing.PurchaseMessage
import billing.PurchaseState

/** The premium plans screen's state. */
data class PremiumPlansUiState(
    /** Set once the screen's opening event has been handled. */
    val isInitialized: Boolean = false,
    /** The user already has premium (an active entitlement), so the screen shows that instead of the plans. */
    val isPremium: Boolean = false,
    val purchaseState: PurchaseState? = null,
    val restoreState: PurchaseMessage? = null,
    /** A message for the user (an error of a purchase or a restore), shown once. */
    val message: String? = null,
)
