@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package g1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Compose foundation-layout's PaddingValues(start, top, end, bottom), values in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

private fun Any.privateField(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** OffsetNode's rtlAware. */
val androidx.compose.ui.Modifier.Node.offsetRtlAware: Boolean get() = privateField("rtlAware").getBoolean(this)

/** OffsetNode's x, in dp. */
val androidx.compose.ui.Modifier.Node.offsetX: Float get() = privateField("x").getFloat(this)

/** OffsetNode's y, in dp. */
val androidx.compose.ui.Modifier.Node.offsetY: Float get() = privateField("y").getFloat(this)

/**
 * Dp.roundToPx in a placement block: a layout's placement scope places within the layout's own
 * measure scope, whose density it is.
 */
fun androidx.compose.ui.layout.Placeable.PlacementScope.roundDpToPx(dp: Float): Int =
    with(privateField("within").get(this) as androidx.compose.ui.unit.Density) {
        androidx.compose.ui.unit.Dp(dp).roundToPx()
    }

/** The holder's insets listener. */
val androidx.compose.foundation.layout.WindowInsetsHolder.holderInsetsListener: androidx.compose.foundation.layout.InsetsListener
    get() = privateField("insetsListener").get(this) as androidx.compose.foundation.layout.InsetsListener

/** The holder's access count. */
var androidx.compose.foundation.layout.WindowInsetsHolder.holderAccessCount: Int
    get() = privateField("accessCount").getInt(this)
    set(value) = privateField("accessCount").setInt(this, value)

/**
 * The effects' onDispose results (DisposableEffectScope.onDispose) that LambdaDispatcher's kinds
 * build, by kind: 0 the insets holder's decrementAccessors(view); 1 a lifecycle's removeObserver;
 * 5 NavHost's transition completion of each visible entry; 6 the lazy layout's saveable holder
 * keeping the key as composed before.
 */
@Suppress("UNCHECKED_CAST")
fun disposeResult(owner: Any?, kind: Int, value: Any?): androidx.compose.runtime.DisposableEffectResult =
    androidx.compose.runtime.DisposableEffectScope().onDispose {
        when (kind) {
            0 -> (owner as androidx.compose.foundation.layout.WindowInsetsHolder).decrementAccessors(value as android.view.View)
            1 -> (owner as androidx.lifecycle.Lifecycle).removeObserver(value as androidx.lifecycle.LifecycleObserver)
            5 -> ((owner as androidx.compose.runtime.State<List<androidx.navigation.NavBackStackEntry>>).value).forEach { entry ->
                (value as androidx.navigation.compose.ComposeNavigator).onTransitionComplete(entry)
            }
            // app/draw/DispatchLambda.kt kinds 11, 21 and 22 (the zoomable image's zoomed flag; the
            // image-vector and resource-id caches' callbacks): app/layout/DispatchRunnable.java's kinds.
            2, 8, 9 -> app.layout.DispatchRunnable(owner, kind, value).dispose()
            else -> {
                val keys = owner!!.privateField("previouslyComposedKeys").get(owner) as androidx.collection.MutableScatterSet<Any>
                keys.add(value!!)
            }
        }
    }
