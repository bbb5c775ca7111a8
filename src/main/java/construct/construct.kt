package construct

import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Constructor

/**
 * Gson ConstructorConstructor's reflective constructors: kind 6 calls the type's no-argument
 * constructor, kind 7 allocates the type without one (Unsafe). Both are Gson's own, from
 * ConstructorConstructor.get for the type.
 */
class ReflectiveConstructor(private val kind: Int, private val target: Any) : ObjectConstructor<Any?> {
    private val constructor: ObjectConstructor<*> = if (kind == 6) {
        ConstructorConstructor(emptyMap(), false, emptyList()).get(TypeToken.get((target as Constructor<*>).declaringClass))
    } else {
        ConstructorConstructor(emptyMap(), true, emptyList()).get(TypeToken.get(target as Class<*>))
    }

    override fun construct(): Any? = constructor.construct()
}
