@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.outlineCutout
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * material3's outlined text field cutout (Modifier.outlineCutout(labelSize, paddingValues)): its
 * drawWithContent block, a lambda the build merged with others ([kind] 6 is this one), taken from
 * the real modifier's element (DrawWithContentElement.onDraw).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun outlineCutoutDrawBlock(labelSize: () -> Any?, kind: Int, paddingValues: PaddingValues): ContentDrawScope.() -> Unit {
    val element: Any = Modifier.outlineCutout({ labelSize() as Size }, paddingValues)
    return element.javaClass.getDeclaredField("onDraw").apply { isAccessible = true }.get(element)
        as ContentDrawScope.() -> Unit
}
