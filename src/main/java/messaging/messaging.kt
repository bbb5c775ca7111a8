package messaging

/** The request sent over the binder: a Parcelable (its own class can't be told from the call). */
typealias ParcelPayload = android.os.Parcelable
