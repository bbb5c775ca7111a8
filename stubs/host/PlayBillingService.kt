// Stands in for the Play Store's billing service, which Robolectric doesn't have: the binder that
// Play Billing's BillingClient binds (action com.android.vending.billing.InAppBillingService.BIND in
// package com.android.vending) and calls over its IInAppBillingService protocol. It answers what
// RevenueCat asks for: billing is supported, the details of one in-app product (the lifetime plan),
// no purchases and no purchase history, and a purchase that doesn't go through (the user cancelled).
package host

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

class PlayBillingService : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in ANSWERED || reply == null) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> {
                data.readInt()
                data.readString()
                data.readString()
                reply.writeNoException()
                reply.writeInt(OK)
            }
            GET_SKU_DETAILS_EXTRA_PARAMS -> {
                data.readInt()
                data.readString()
                val type = data.readString()
                val ids = data.readBundleOrNull()?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                reply.writeAnswer(productDetails(type, ids))
            }
            GET_PURCHASES, GET_PURCHASES_EXTRA_PARAMS, GET_PURCHASE_HISTORY -> reply.writeAnswer(noPurchases())
            GET_BUY_INTENT, GET_BUY_INTENT_EXTRA_PARAMS -> reply.writeAnswer(
                Bundle().apply {
                    putInt(RESPONSE_CODE, USER_CANCELED)
                    putString(DEBUG_MESSAGE, "The user cancelled the purchase.")
                }
            )
            GET_BILLING_CONFIG -> {
                data.readInt()
                data.readString()
                data.readBundleOrNull()
                val callback = data.readStrongBinder()
                reply.writeNoException()
                callBack(callback, BILLING_CONFIG_CALLBACK, Bundle().apply {
                    putInt(RESPONSE_CODE, OK)
                    putString("BILLING_CONFIG", JsonObject().apply { addProperty("countryCode", COUNTRY) }.toString())
                })
            }
            SHOW_IN_APP_MESSAGES -> {
                data.readInt()
                data.readString()
                data.readBundleOrNull()
                val callback = data.readStrongBinder()
                reply.writeNoException()
                // No in-app message (such as a billing issue) to show.
                callBack(callback, SERVICE_CALLBACK, null)
            }
        }
        return true
    }

    /** The details of the asked products of [type] that the store sells: only the lifetime plan. */
    private fun productDetails(type: String?, ids: List<String>) = Bundle().apply {
        putInt(RESPONSE_CODE, OK)
        putStringArrayList(
            "DETAILS_LIST",
            ArrayList(ids.filter { type == IN_APP && it == LIFETIME_PRODUCT }.map { lifetimeProduct().toString() })
        )
    }

    private fun lifetimeProduct() = JsonObject().apply {
        addProperty("productId", LIFETIME_PRODUCT)
        addProperty("type", IN_APP)
        addProperty("title", "Premium for life")
        addProperty("name", "Premium for life")
        addProperty("description", "No ads and no promotional text, for good")
        add("localizedIn", JsonArray().apply { add("en-US") })
        addProperty("skuDetailsToken", "details-$LIFETIME_PRODUCT")
        add("oneTimePurchaseOfferDetails", JsonObject().apply {
            addProperty("priceAmountMicros", 4_990_000L)
            addProperty("priceCurrencyCode", "USD")
            addProperty("formattedPrice", "$4.99")
            addProperty("offerIdToken", "offer-$LIFETIME_PRODUCT")
        })
    }

    private fun noPurchases() = Bundle().apply {
        putInt(RESPONSE_CODE, OK)
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList())
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList())
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList())
    }

    /** Answers a call that takes a callback, as the store does: the callback's only method, code 1. */
    private fun callBack(callback: IBinder, descriptor: String, bundle: Bundle?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            data.writeBundleOrNull(bundle)
            callback.transact(FIRST_CALL_TRANSACTION, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    private fun Parcel.readBundleOrNull(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null

    private fun Parcel.writeBundleOrNull(bundle: Bundle?) {
        if (bundle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bundle.writeToParcel(this, 0)
        }
    }

    private fun Parcel.writeAnswer(bundle: Bundle) {
        writeNoException()
        writeBundleOrNull(bundle)
    }

    companion object {
        const val STORE_PACKAGE = "com.android.vending"
        const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"

        /** The one product the store sells: the lifetime plan, an in-app product. */
        const val LIFETIME_PRODUCT = "premium_lifetime"

        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val BILLING_CONFIG_CALLBACK = "com.android.vending.billing.IInAppBillingGetBillingConfigCallback"
        private const val SERVICE_CALLBACK = "com.android.vending.billing.IInAppBillingServiceCallback"
        private const val COUNTRY = "US"
        private const val IN_APP = "inapp"

        // IInAppBillingService's calls, by transaction code.
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_BUY_INTENT = 3
        private const val GET_PURCHASES = 4
        private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        private const val GET_PURCHASE_HISTORY = 9
        private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
        private const val GET_PURCHASES_EXTRA_PARAMS = 11
        private const val GET_SKU_DETAILS_EXTRA_PARAMS = 901
        private const val SHOW_IN_APP_MESSAGES = 1201
        private const val GET_BILLING_CONFIG = 1301
        private val ANSWERED = setOf(
            IS_BILLING_SUPPORTED, GET_BUY_INTENT, GET_PURCHASES, GET_BUY_INTENT_EXTRA_PARAMS, GET_PURCHASE_HISTORY,
            IS_BILLING_SUPPORTED_EXTRA_PARAMS, GET_PURCHASES_EXTRA_PARAMS, GET_SKU_DETAILS_EXTRA_PARAMS,
            SHOW_IN_APP_MESSAGES, GET_BILLING_CONFIG,
        )

        // The bundle keys and billing response codes of the answers.
        private const val RESPONSE_CODE = "RESPONSE_CODE"
        private const val DEBUG_MESSAGE = "DEBUG_MESSAGE"
        private const val OK = 0
        private const val USER_CANCELED = 1

        /**
         * Installs the Play Store's package with this billing service in [application]'s package
         * manager and hands this binder to whoever binds it. Call it before the main looper runs the
         * app's first messages: RevenueCat connects to billing from a message it posts on configure.
         */
        fun install(application: Application) {
            val component = ComponentName(STORE_PACKAGE, PlayBillingService::class.java.name)
            val packageManager = shadowOf(application.packageManager)
            packageManager.installPackage(
                PackageInfo().apply {
                    packageName = STORE_PACKAGE
                    applicationInfo = ApplicationInfo().apply { packageName = STORE_PACKAGE }
                }
            )
            packageManager.addServiceIfNotPresent(component)
            packageManager.addIntentFilterForService(component, IntentFilter(BIND_ACTION))
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                Intent(BIND_ACTION).setPackage(STORE_PACKAGE).setComponent(component),
                component,
                PlayBillingService(),
            )
        }
    }
}
