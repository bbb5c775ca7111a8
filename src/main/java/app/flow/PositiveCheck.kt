package app.flow

import k2.v2_2
import k2.getValue
import kotlin.jvm.internal.Lambda
import y0.m1_2

class PositiveCheck(value: m1_2, val mode: Int) :
    Lambda<Any?>(0), () -> Any? {
    val state: v2_2 = value

    override fun invoke(): Any? {
        when (mode) {
            // Both modes return the same result. NaN and 0 give false, and a non-Number value
            // throws.
            0 -> return (state.getValue() as Number).toFloat() > 0.0f
            else -> return (state.getValue() as Number).toFloat() > 0.0f
        }
    }
}
