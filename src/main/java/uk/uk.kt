package uk

/** Gson's SerializedName under its renamed name. */
typealias b_2 = com.google.gson.annotations.SerializedName
