package app.flow

import app.flow.h0_2
import kotlin.jvm.internal.Lambda
import k2.Q
import k2.z

class TimedContent(val duration: Long, val content: (Any?, Any?) -> Any?) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val composer = obj1 as k2.t_2
        // Skips only when the low two bits equal 2 and z() is true. Otherwise it forwards duration
        // and content with 0.
        if (((obj2 as Number).toInt() and 3) == 2 && composer.z()) {
            composer.Q()
        } else {
            h0_2.c(duration, content, composer, 0)
        }
        return Unit
    }
}
