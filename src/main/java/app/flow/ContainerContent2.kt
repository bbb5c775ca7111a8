/*
 * Re-invokes h0_2.c with the stored contentColor and content. The stored changed value is passed
 * with bit 0 set and run through updateChangedFlags, while the composer's own changed argument is
 * cast and discarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.flow.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContainerContent2(
    val contentColor: Long,
    val content: (Any?, Any?) -> Any?,
    val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val updatedChanged = updateChangedFlags(changed or 1)
        h0_2.c(contentColor, content, composer, updatedChanged)
        return Unit
    }
}
