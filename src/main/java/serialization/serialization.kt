package serialization

/** Gson's SerializedName under a made-up readable name. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
