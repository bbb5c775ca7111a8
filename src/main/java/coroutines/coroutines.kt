package coroutines

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' CoroutineScope under the name the code uses. */
typealias TaskScope = CoroutineScope

/** kotlinx.coroutines' builders (BuildersKt) under another name the code calls them by. */
typealias TaskBuilders = CoroutineBuilders

/** kotlinx.coroutines' CoroutineStart. */
typealias TaskStart = kotlinx.coroutines.CoroutineStart
