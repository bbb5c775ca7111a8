package types

/** Gson's TypeToken under its renamed name. */
typealias TypeKey = com.google.gson.reflect.TypeToken<*>
