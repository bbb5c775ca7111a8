package dordeza.pinload.app

import android.content.Intent
import android.net.Uri
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import dordeza.pinload.app.ui.MainActivity
import host.RevenueCatBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import ui.premiumplans.PremiumPlansViewModel

/**
 * The premium plans screen against the stand-ins for RevenueCat's backend and the Play Store's
 * billing service, which answer unpaid unless the test grants an entitlement.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumPlansTest {

    /**
     * RevenueCatBackend.shared outlives each test, so an entitlement granted in one test would
     * make the next one start premium without this reset.
     */
    @After
    fun backToUnpaid() = RevenueCatBackend.shared.reset()

    /** Starts the app from the premium plans deep link and waits for the screen to show [text]. */
    private fun openPremiumPlans(text: Int = R.string.premium_plans_btn_buy_premium): MainActivity {
        val activity = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse("pinload://premiumplans"))).get()
        // The result of idleUntil is ignored: after 15 s without the text the method returns
        // anyway, and the test's own asserts report the failure.
        idleUntil { activity.getString(text) in activity.screenTexts() }
        return activity
    }

    @Test
    fun theDeepLinkOpensThePlans() {
        val activity = openPremiumPlans()
        val texts = activity.screenTexts()
        // Each failing assert prints every text on screen, so a missing label can be told apart
        // from a screen that never opened.
        for (text in listOf(
            R.string.all_text_premium_advantage_remove_ads,
            R.string.premium_plans_text_premium_advantage_promotional_text,
            R.string.premium_plans_btn_buy_premium,
            R.string.premium_plans_btn_restore_purchase,
        )) {
            assertTrue(texts.toString(), activity.getString(text) in texts)
        }
    }

    @Test
    fun buyEndsUnpaidWhenThePurchaseDoesNotGoThrough() {
        val activity = openPremiumPlans()
        activity.click(activity.getString(R.string.premium_plans_btn_buy_premium))
        // The expected toast is the SDK's own message for a cancelled purchase, so the test
        // follows whatever wording the library uses.
        val cancelled = PurchasesError(PurchasesErrorCode.PurchaseCancelledError).message
        assertTrue(idleUntil { ShadowToast.showedToast(cancelled) })
        // showedToast matches any toast shown so far; this check also makes sure no later toast
        // replaced it.
        assertEquals(cancelled, ShadowToast.getTextOfLatestToast())
        val texts = activity.screenTexts()
        assertTrue(texts.toString(), activity.getString(R.string.premium_plans_btn_buy_premium) in texts)
        assertFalse(activity.getString(R.string.premium_plans_text_premium_plan_purchased) in texts)
    }

    @Test
    fun restoreEndsUnpaidWithNoEarlierPurchases() {
        val activity = openPremiumPlans()
        activity.click(activity.getString(R.string.premium_plans_btn_restore_purchase))
        // Unlike the cancelled buy, this message is the app's own string.
        val noPurchases = activity.getString(R.string.premium_plans_error_no_earlier_purchases)
        assertTrue(idleUntil { ShadowToast.showedToast(noPurchases) })
        assertEquals(noPurchases, ShadowToast.getTextOfLatestToast())
        assertFalse(activity.getString(R.string.premium_plans_text_premium_plan_purchased) in activity.screenTexts())
    }

    @Test
    fun anEntitlementGrantedByTheTestMakesThePlansReportPremium() {
        // The grant comes before launch so that the app's first read of the backend already sees
        // premium.
        RevenueCatBackend.shared.grantEntitlement(RevenueCatBackend.PREMIUM_ENTITLEMENT)
        val activity = openPremiumPlans(R.string.premium_plans_text_premium_plan_purchased)
        assertTrue(activity.getString(R.string.premium_plans_text_premium_plan_purchased) in activity.screenTexts())
        // A separate view model, built on the same context, must also come to report premium; it
        // is polled because its state can arrive after construction.
        val viewModel = PremiumPlansViewModel(activity.applicationContext)
        assertTrue(idleUntil { viewModel.uiState.value.isPremium })
    }
}
