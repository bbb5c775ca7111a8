/*
 * Exposes three members of Gson's ReflectionHelper. The private static field and the private
 * static method are looked up again through Java reflection on every call. Constructor formatting
 * calls ReflectionHelper directly.
 */
package reflection

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/** Gson's ReflectionHelper; its record helper and troubleshooting suffix are private, so read by reflection. */
object ReflectionHelpers {
    /** ReflectionHelper.RECORD_HELPER. */
    @JvmStatic
    val recordAccess: Any
        get() = ReflectionHelper::class.java.getDeclaredField("RECORD_HELPER").apply { isAccessible = true }.get(null)

    /**
     * Hands on to ReflectionHelper.constructorToString to get the constructor's text form.
     */
    @JvmStatic
    fun describeConstructor(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)

    /** ReflectionHelper.getInaccessibleTroubleshootingSuffix(exception). */
    @JvmStatic
    fun troubleshootingSuffix(exception: Exception): String = try {
        // Passes null as the receiver because the method is static.
        ReflectionHelper::class.java.getDeclaredMethod("getInaccessibleTroubleshootingSuffix", Exception::class.java)
            .apply { isAccessible = true }.invoke(null, exception) as String
    } catch (e: InvocationTargetException) {
        // Method.invoke wraps anything the method throws in InvocationTargetException; rethrowing
        // the target gives callers the original exception. Lookup and access failures propagate
        // unchanged.
        throw e.targetException
    }
}
