@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package f6

import androidx.datastore.core.Message
import kotlinx.coroutines.CompletableDeferred

/** DataStore's Message.Update and its ack (app/draw/DispatchLambda.kt kind 3). */
typealias o0_2 = Message.Update<*>

val Message.Update<*>.b: CompletableDeferred<*> get() = ack

/** CorruptionException (a store's data can't be read). */
typealias b_2 = androidx.datastore.core.CorruptionException
