package coroutines

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' CoroutineScope under the name the code uses. */
typealias TaskScope = CoroutineScope
