package u1

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * SnapshotStateObserver's notification lambda (kind 2), which sends its pending notifications:
 * sendNotifications is private to Compose runtime, so no build outside it can call it.
 */
fun sendNotificationsAction(kind: Int, observer: SnapshotStateObserver): () -> Unit =
    { throw UnsupportedOperationException("SnapshotStateObserver.sendNotifications is private to Compose runtime") }

// app/compose/ComposeLambdaDispatcher.kt kinds 4 to 6: foundation 1.9's text context menu icons.
// Their IconBox composables are private to foundation (DefaultTextContextMenuDropdownProvider.android.kt):
// called by reflection with the composer and $changed they were given.

/** DefaultTextContextMenuDropdownProvider_androidKt: the dropdown's IconBox(leadingIcon, color). */
object TextContextMenuDropdowns {
    private val iconBox = Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
        .getDeclaredMethod("IconBox-RPmYEkk", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }

    @JvmStatic
    fun iconBox(leadingIcon: Int, color: Long, composer: Composer, changed: Int) {
        iconBox.invoke(null, leadingIcon, color, composer, changed)
    }
}

private val textContextMenuHelper = Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")

/** TextContextMenuHelperApi28 (file-private object): its INSTANCE, whose IconBox composables draw a text classification's icon. */
object TextContextMenuHelperApi28 {
    @JvmField
    val instance: Any = textContextMenuHelper.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
}

private fun iconBoxMethod(type: Class<*>) = textContextMenuHelper
    .getDeclaredMethod("IconBox", type, Composer::class.java, Int::class.javaPrimitiveType)
    .apply { isAccessible = true }

/** TextContextMenuHelperApi28.IconBox(drawable) on its INSTANCE ([TextContextMenuHelperApi28.instance]). */
fun Any.drawableIconBox(drawable: Drawable, composer: Composer, changed: Int) {
    iconBoxMethod(Drawable::class.java).invoke(this, drawable, composer, changed)
}

/** TextContextMenuHelperApi28.IconBox(icon) on its INSTANCE ([TextContextMenuHelperApi28.instance]). */
fun Any.iconIconBox(icon: Icon, composer: Composer, changed: Int) {
    iconBoxMethod(Icon::class.java).invoke(this, icon, composer, changed)
}
