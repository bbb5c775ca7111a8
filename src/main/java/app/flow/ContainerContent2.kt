package app.flow

import app.flow.h0_2
import kotlin.jvm.internal.Lambda

class ContainerContent2(
    val duration: Long,
    val content: (Any?, Any?) -> Any?,
    val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val composer = obj1 as k2.t_2
        (obj2 as Number).toInt()
        val updatedChanged = k2.b_2.z(changed or 1)
        h0_2.c(duration, content, composer, updatedChanged)
        return Unit
    }
}
