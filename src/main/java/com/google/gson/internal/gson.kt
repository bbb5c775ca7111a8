package com.google.gson.internal

import com.google.gson.JsonIOException
import com.google.gson.ReflectionAccessFilter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Gson's ConstructorConstructor pieces under the names the merged code gives them.

/** ConstructorConstructor's error constructors (kinds 0 to 2): construct() throws the message. */
class a_2(private val message: String, private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = throw JsonIOException(message)
}

/**
 * ConstructorConstructor's EnumSet (kind 0) and EnumMap (kind 1) constructors for [type]: Gson's
 * own, from ConstructorConstructor.get.
 */
class b_2(private val kind: Int, private val type: Type) : ObjectConstructor<Any?> {
    private val constructor = ConstructorConstructor(emptyMap(), false, emptyList()).get(TypeToken.get(type))

    override fun construct(): Any? = constructor.construct()
}

/** Gson's statics under their renamed names. */
object f_2 {
    /** ReflectionAccessFilterHelper.getFilterResult with no filters (Gson's default): ALLOW. */
    @JvmStatic
    fun f(): ReflectionAccessFilter.FilterResult =
        com.google.gson.internal.ReflectionAccessFilterHelper.getFilterResult(emptyList(), Any::class.java)

    /** `$Gson$Types`.getRawType(type). */
    @JvmStatic
    fun h(type: Type): Class<*> = `$Gson$Types`.getRawType(type)
}
