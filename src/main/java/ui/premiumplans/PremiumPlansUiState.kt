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
) {
    companion object {
        /**
         * copy as its compiled callers (EventDispatcher kind 7) make it, with copy$default's mask:
         * a clear bit names a field given, a set bit keeps the state's own.
         */
        fun copy(
            state: PremiumPlansUiState,
            isInitialized: Boolean,
            isPremium: Boolean?,
            purchaseState: PurchaseState?,
            restoreState: PurchaseMessage?,
            message: String?,
            mask: Int,
        ): PremiumPlansUiState = PremiumPlansUiState(
            if (mask and 1 == 0) isInitialized else state.isInitialized,
            if (mask and 2 == 0) isPremium ?: false else state.isPremium,
            if (mask and 4 == 0) purchaseState else state.purchaseState,
            if (mask and 8 == 0) restoreState else state.restoreState,
            if (mask and 16 == 0) message else state.message,
        )
    }
}
