/*
 * Yields a random request code boxed as Any. When nextInt returns 0, the code is 65536, the lowest
 * possible value.
 */
package app.ui.result

import kotlin.jvm.internal.Lambda

class RequestCodeGenerator(arity: Int) :
    Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        // Random request code in [65536, 2147483647]
        return kotlin.random.Random.nextInt(2147418112) + 65536
    }

    companion object {
        @JvmField
        val DEFAULT = RequestCodeGenerator(0)
    }
}
