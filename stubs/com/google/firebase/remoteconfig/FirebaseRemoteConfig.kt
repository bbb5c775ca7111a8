// Stand-in for Firebase Remote Config (not served here). It returns the values it is given:
// defaults from an XML resource, as the real one takes them, and values set later through
// setDefaultsAsync(Map), which reach every update listener.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser

/**
 * Unlike Firebase Remote Config, this stub fetches nothing, and fetchAndActivate returns a plain
 * Boolean, true when any value is set, rather than a Task. setDefaultsAsync applies at once and
 * passes the changed keys to update listeners, which the library does only for server updates.
 * getBoolean does not accept "t" or "y".
 */
class FirebaseRemoteConfig private constructor(private val context: Context?) {

    private val values = LinkedHashMap<String, String>()
    private val listeners = ArrayList<ConfigUpdateListener>()

    fun setDefaultsAsync(xmlResource: Int) {
        val parser = requireNotNull(context).resources.getXml(xmlResource)
        val read = LinkedHashMap<String, String>()
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { read[it] = parser.text }
                }
                XmlResourceParser.END_TAG -> tag = null
            }
        }
        setDefaultsAsync(read)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        val changed = defaults.filter { (key, value) -> values[key] != value.toString() }.keys
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        if (changed.isNotEmpty()) {
            listeners.toList().forEach { it.onUpdate(ConfigUpdate(changed)) }
        }
    }

    /** Nothing to fetch from: the values given are the active ones. */
    fun fetchAndActivate(): Boolean = values.isNotEmpty()

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in setOf("true", "1", "yes", "on")

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(context.applicationContext).also { instance = it }
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
