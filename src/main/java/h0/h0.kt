package h0

/**
 * The Parcelable class that getParcelableCompat (app/input/InputUtils.kt, BundleCompat.getParcelable
 * with its class argument folded in) reads. Nothing calls it, so which class it was can't be told;
 * this is its nearest known supertype.
 */
typealias a_2 = android.os.Parcelable
