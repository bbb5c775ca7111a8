package fc

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import runtime.privateField

/** ProductDetails.getOneTimePurchaseOfferDetails. */
fun ProductDetails.oneTimeOfferDetails(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

/** The one-time offer's offer token (private field). */
val ProductDetails.OneTimePurchaseOfferDetails?.oneTimeOfferToken: String? get() = this?.privateField("zzd") as String?

/**
 * ProductDetailsParams built from a ProductDetailsParams.Builder copy (its product details in
 * primary, its offer token in secondary), through the real builder.
 */
fun productDetailsParams(builder: app.tagged.TaggedHolder): BillingFlowParams.ProductDetailsParams {
    val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(builder.primary as ProductDetails)
    val offerToken = builder.secondary as String?
    if (offerToken != null) {
        params.setOfferToken(offerToken)
    }
    return params.build()
}
