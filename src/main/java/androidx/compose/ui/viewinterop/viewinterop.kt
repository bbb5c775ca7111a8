package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callWith

// Compose UI's AndroidView_androidKt statics under their renamed name (the name the compiled code
// gives them; the object here only hands on to the real composable).

object a_2 {
    /** AndroidView(factory, modifier, update); defaults' bit 1 leaves modifier and bit 2 update at their defaults. */
    @JvmStatic
    fun b(factory: (Any?) -> Any?, modifier: Modifier?, update: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        callWith(composer, changed) {
            AndroidView(
                factory = { context: Context -> factory(context) as View },
                modifier = if (defaults and 2 != 0) Modifier else modifier!!,
                update = if (defaults and 4 != 0 || update == null) NoOpUpdate else { view: View -> update(view); Unit },
            )
        }
}
