package listeners

/** Play services' OnSuccessListener. */
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any>
