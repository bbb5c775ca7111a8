@file:Suppress("UNCHECKED_CAST")

package u2

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver

// SnapshotStateObserver's read observer (ui/textfield/TextFieldCallback kind 15). The observer's
// lock and current scope map are private to the runtime, and so is the scope map's class: they are
// reached by reflection, the scope map through ObservedScopeMapRef.

private fun observerField(observer: SnapshotStateObserver, name: String): Any? =
    SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }.get(observer)

/** SnapshotStateObserver.observedScopeMapsLock. */
val SnapshotStateObserver.scopeMapsLock: Any get() = observerField(this, "observedScopeMapsLock")!!

/** SnapshotStateObserver.currentMap, or null when no scope is being observed. */
val SnapshotStateObserver.currentScopeMap: ObservedScopeMapRef? get() = observerField(this, "currentMap")?.let(::ObservedScopeMapRef)

/** A SnapshotStateObserver.ObservedScopeMap (a class private to the runtime), its members reached by reflection. */
class ObservedScopeMapRef(private val map: Any) {
    private fun field(name: String) = map.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** currentScope. */
    val currentScope: Any? get() = field("currentScope").get(map)

    /** currentToken. */
    val currentToken: Int get() = field("currentToken").getInt(map)

    /** currentScopeReads. */
    var currentScopeReads: MutableObjectIntMap<Any?>?
        get() = field("currentScopeReads").get(map) as MutableObjectIntMap<Any?>?
        set(value) = field("currentScopeReads").set(map, value)

    /** scopeToValues. */
    val scopeToValues: MutableScatterMap<Any, MutableObjectIntMap<Any?>> get() = field("scopeToValues").get(map) as MutableScatterMap<Any, MutableObjectIntMap<Any?>>

    /** recordRead(value, currentToken, currentScope, recordedValues). */
    fun recordRead(value: Any?, currentToken: Int, currentScope: Any?, recordedValues: MutableObjectIntMap<Any?>) {
        map.javaClass.getDeclaredMethod("recordRead", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, MutableObjectIntMap::class.java)
            .apply { isAccessible = true }
            .invoke(map, value, currentToken, currentScope, recordedValues)
    }
}

/** MutableScatterMap.set(key, value). */
fun <K, V> MutableScatterMap<K, V>.m(key: K, value: V) = set(key, value)
