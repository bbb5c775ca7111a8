package androidx.compose.animation

import runtime.lambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Compose animation's AnimatedVisibilityKt statics under their renamed name (the name the compiled
// code gives them; the object here only hands on to the real composable).

object b_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val call: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility", lambda(content))
        }
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
