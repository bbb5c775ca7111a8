package channels

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel (a callbackFlow's ProducerScope) under the names the code gives it. */
typealias Channel = SendChannel<Any?>

typealias MutableChannel = SendChannel<Any?>
