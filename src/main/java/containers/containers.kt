/*
 * Builds empty containers for Gson. Construct chooses the collection type from kind on every call,
 * so each call returns a new, empty instance.
 */
package containers

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Gson ConstructorConstructor's default-implementation constructors, merged by kind: 12
 * LinkedHashMap, 13 TreeMap, 14 ConcurrentHashMap, 15 ConcurrentSkipListMap, 16 ArrayList, 17
 * LinkedHashSet, 18 TreeSet, 19 ArrayDeque, 20 LinkedTreeMap.
 */
class ContainerConstructor(private val kind: Int) : ObjectConstructor<Any?> {
    /**
     * Any kind outside 12 to 19, not only 20, falls through to LinkedTreeMap. For example, 5
     * yields LinkedTreeMap.
     */
    override fun construct(): Any? = when (kind) {
        12 -> LinkedHashMap<Any?, Any?>()
        // No comparator is given, so TreeMap, ConcurrentSkipListMap and TreeSet order by natural
        // ordering and need Comparable elements.
        13 -> TreeMap<Any?, Any?>()
        14 -> ConcurrentHashMap<Any?, Any?>()
        15 -> ConcurrentSkipListMap<Any?, Any?>()
        16 -> ArrayList<Any?>()
        17 -> LinkedHashSet<Any?>()
        18 -> TreeSet<Any?>()
        19 -> ArrayDeque<Any?>()
        else -> LinkedTreeMap<Any?, Any?>()
    }
}
