/*
 * Carries an IntentSender launch request with an optional fill-in Intent and two flag ints, and
 * writes them to a Parcel.
 */
package app.ui.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            androidx.activity.result.IntentSenderRequest.CREATOR as Parcelable.Creator<IntentSenderRequest>
    }

    override fun describeContents(): Int = 0

    /**
     * The order is fixed: sender, nullable fill-in intent, mask, then values. A reader must
     * consume them the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }
}
