package t2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver

/**
 * Compose runtime-saveable's rememberSaveable under its renamed name. Java can't pick between its
 * two overloads of one erasure, so the call runs here inside a composable lambda.
 */
object RememberSaveables {
    /** rememberSaveable(*inputs, init = init), with the automatic saver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        remember(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init as () -> Any) }

    /** rememberSaveable(*inputs, saver = saver, init = init); defaults bit 2 (key) is the only one mapped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        require(defaults == 4) { "Only a call with the default key is mapped" }
        return remember(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
    }

    /** rememberSaveable(*inputs, saver = saver, init = init). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        remember(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }

    private fun remember(composer: Composer, block: @Composable () -> Any?): Any? {
        var value: Any? = null
        val call: @Composable () -> Unit = { value = block() }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, 0)
        return value
    }
}

/** Compose runtime-saveable's registry and state holder under their renamed names. */
typealias f_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
