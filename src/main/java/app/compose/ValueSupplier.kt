package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State

class ValueSupplier(
    val initialValue: State<Any?>,
    val dispatchToken: Int,
) : () -> Any? {
    /**
     * Tokens 0 and 1 wrap the current packedValue in a new Offset; others keep entries whose destination.navigatorName is
     * "composable".
     */
    override fun invoke(): Any? {
        return when (dispatchToken) {
            0 -> Offset((initialValue.value as Offset).packedValue)
            1 -> {
                val converter = OffsetAnimations.converter
                Offset((initialValue.value as Offset).packedValue)
            }
            else -> (initialValue.value as List<*>).filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
        }
    }
}
