package u1

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * SnapshotStateObserver's notification lambda (kind 2), which sends its pending notifications:
 * sendNotifications is private to Compose runtime, so no build outside it can call it.
 */
fun j_2(kind: Int, observer: SnapshotStateObserver): () -> Unit =
    { throw UnsupportedOperationException("SnapshotStateObserver.sendNotifications is private to Compose runtime") }

// app/compose/ComposeLambdaDispatcher.kt kinds 4 to 6: foundation 1.9's text context menu icons.
// Their IconBox composables are private to foundation (DefaultTextContextMenuDropdownProvider.android.kt):
// called by reflection with the composer and $changed they were given.

/** DefaultTextContextMenuDropdownProvider_androidKt: the dropdown's IconBox(leadingIcon, color). */
object l_2 {
    private val iconBox = Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
        .getDeclaredMethod("IconBox-RPmYEkk", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }

    @JvmStatic
    fun b(leadingIcon: Int, color: Long, composer: Composer, changed: Int) {
        iconBox.invoke(null, leadingIcon, color, composer, changed)
    }
}

private val textContextMenuHelper = Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")

/** TextContextMenuHelperApi28 (file-private object): its INSTANCE, whose IconBox composables draw a text classification's icon. */
object p_2 {
    @JvmField
    val a: Any = textContextMenuHelper.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
}

private fun iconBox(type: Class<*>) = textContextMenuHelper
    .getDeclaredMethod("IconBox", type, Composer::class.java, Int::class.javaPrimitiveType)
    .apply { isAccessible = true }

/** TextContextMenuHelperApi28.IconBox(drawable) on its INSTANCE ([p_2.a]). */
fun Any.a(drawable: Drawable, composer: Composer, changed: Int) {
    iconBox(Drawable::class.java).invoke(this, drawable, composer, changed)
}

/** TextContextMenuHelperApi28.IconBox(icon) on its INSTANCE ([p_2.a]). */
fun Any.b(icon: Icon, composer: Composer, changed: Int) {
    iconBox(Icon::class.java).invoke(this, icon, composer, changed)
}
