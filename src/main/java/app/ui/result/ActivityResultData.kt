/*
 * Pairs an optional Intent with an activity result code, prints both and writes them to a Parcel.
 */
package app.ui.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResultData(
    val data: Intent?,
    val resultCode: Int
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResultData> =
            androidx.activity.result.ActivityResult.CREATOR as Parcelable.Creator<ActivityResultData>
    }

    override fun describeContents(): Int = 0

    /**
     * For example, resultCode 5 with no data prints ActivityResult{resultCode=5, data=null}.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ActivityResult{resultCode=")
        // RESULT_OK and RESULT_CANCELED print by name. Any other code prints as its number.
        builder.append(if (resultCode != Activity.RESULT_OK) (if (resultCode != Activity.RESULT_CANCELED) resultCode.toString() else "RESULT_CANCELED") else "RESULT_OK")
        builder.append(", data=")
        builder.append(this.data)
        builder.append('}')
        return builder.toString()
    }

    /**
     * The layout is the result code, then 1 or 0 for whether an intent follows, then the intent
     * itself only when present. Anything reading this parcel must follow that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        val intent = data
        dest.writeInt(if (intent == null) 0 else 1)
        intent?.writeToParcel(dest, flags)
    }
}
