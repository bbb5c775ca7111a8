package app.flow

import app.flow.h0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class TimedContent(val contentColor: Long, val content: (Any?, Any?) -> Any?) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skips only when the low two bits equal 2 and the composer is skipping. Otherwise it forwards contentColor
        // and content with 0.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            h0_2.c(contentColor, content, composer, 0)
        }
        return Unit
    }
}
