package premium

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.channels.SendChannel
import purchase.ErrorMessage
import purchase.Success

/**
 * The lifetime purchase's result callbacks (app/media/ui/SwitchLambda.kt kind 2), written from
 * that caller and the view model's purchase: kind 0 is purchaseWith's onError (error, userCancelled),
 * which sends the error's message; kind 1 its onSuccess (transaction, customerInfo), which sends
 * Success. Either closes [channel] after its one message.
 */
class PurchaseCallback(
    private val channel: SendChannel<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> channel.trySend(ErrorMessage((p1 as PurchasesError).message))
            else -> channel.trySend(Success)
        }
        channel.close()
    }
}
