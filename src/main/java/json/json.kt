package json

/** Gson's JsonReader. */
typealias JsonTokenReader = com.google.gson.stream.JsonReader
