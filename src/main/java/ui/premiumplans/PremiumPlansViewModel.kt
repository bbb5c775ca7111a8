/*
 * Keeps the premium plans screen's state in one MutableStateFlow that three paths write: the
 * customer-info check at creation, purchase and restore. purchase and restore each turn
 * RevenueCat's callbacks into a callbackFlow, wait for its first result and write it back, an
 * error also filling message. handleEvent passes each event to EventDispatcher kind 7 with this
 * view model.
 */
package ui.premiumplans

import android.app.Activity
import android.content.Context
import app.coroutines.EventDispatcher
import androidx.lifecycle.ViewModel
import billing.PurchaseMessage
import billing.PurchaseState
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dordeza.pinload.app.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import premium.PremiumEvent
import purchase.ErrorMessage
import purchase.PurchaseResult
import purchase.Success
import ui.textfield.TextFieldCallback
import javax.inject.Inject

/**
 * The premium plans screen's view model: buys the lifetime plan and restores earlier purchases
 * through RevenueCat.
 */
@HiltViewModel
class PremiumPlansViewModel @Inject constructor(
    @ApplicationContext val context: Context,
) : ViewModel() {

    /**
     * Writes go through update, whose compare-and-set retry keeps parallel changes from init,
     * purchase and restore from overwriting each other.
     */
    internal val state = MutableStateFlow(PremiumPlansUiState())
    /**
     * Read-only view for the screen; collectors cannot set it.
     */
    val uiState: StateFlow<PremiumPlansUiState> = state.asStateFlow()

    /**
     * Runs once per instance and the answer comes back later, so uiState starts with isPremium
     * false.
     */
    init {
        // A user who already has premium is shown that; when customer info can't be fetched the
        // plans are shown.
        Purchases.sharedInstance.getCustomerInfoWith(onError = {}) { customerInfo ->
            state.update { it.copy(isPremium = customerInfo.entitlements.active.isNotEmpty()) }
        }
    }

    /** The screen's events, handled by the app's merged handleEvent reference (EventDispatcher kind 7). */
    fun handleEvent(event: PremiumEvent) {
        // A new dispatcher is built per call; its name and signature arguments match this method.
        EventDispatcher(1, this, PremiumPlansViewModel::class.java, "handleEvent", "handleEvent(Lpremium/PremiumEvent;)V", 0, 7).invoke(event)
    }

    /** Buys the lifetime package of the current offering. */
    internal suspend fun purchase(activity: Activity) {
        // Set before any billing call, so the screen sees the change while offerings and the
        // purchase are pending.
        state.update { it.copy(purchaseState = PurchaseState.Success) }
        val purchases = Purchases.sharedInstance
        // first() takes the single value sent and then cancels the producer.
        val result = callbackFlow<PurchaseResult> {
            purchases.getOfferingsWith(
                onError = { error -> TextFieldCallback(11, this).invoke(error) },
                onSuccess = { offerings ->
                    val lifetime = offerings.current?.lifetime
                    if (lifetime == null) {
                        // No current offering or no lifetime package in it: the user gets the
                        // library's text for ProductNotAvailableForPurchaseError.
                        trySend(ErrorMessage(PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError).message))
                        close()
                    } else {
                        purchases.purchaseWith(
                            PurchaseParams.Builder(activity, lifetime).build(),
                            onError = { error, _ -> trySend(ErrorMessage(error.message)); close() },
                            onSuccess = { _, _ -> trySend(Success); close() },
                        )
                    }
                },
            )
            // Keeps the producer alive until a callback calls close() or first() cancels it;
            // callbackFlow throws if the block ends without it.
            awaitClose()
        }.first()
        when (result) {
            Success -> state.update { it.copy(purchaseState = PurchaseState.Idle) }
            is ErrorMessage -> state.update { it.copy(purchaseState = PurchaseState.Pending, message = result.message) }
        }
    }

    /** Restores earlier purchases; any active entitlement counts as restored. */
    internal suspend fun restore() {
        state.update { it.copy(restoreState = PurchaseMessage.Success) }
        val result = callbackFlow<PurchaseResult> {
            Purchases.sharedInstance.restorePurchasesWith(
                onError = { error -> TextFieldCallback(11, this).invoke(error) },
                onSuccess = { customerInfo ->
                    if (customerInfo.entitlements.all.values.any { it.isActive }) {
                        // Any entitlement with isActive set counts: one active among three gives
                        // Success, none gives the no-earlier-purchases message.
                        trySend(Success)
                    } else {
                        trySend(ErrorMessage(context.getString(R.string.premium_plans_error_no_earlier_purchases)))
                    }
                    close()
                },
            )
            awaitClose()
        }.first()
        // On Success message stays as it was; on an error its text replaces message.
        when (result) {
            Success -> state.update { it.copy(restoreState = PurchaseMessage.Restorable) }
            is ErrorMessage -> state.update { it.copy(restoreState = PurchaseMessage.Error, message = result.message) }
        }
    }
}
