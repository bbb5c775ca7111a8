/*
 * Reads SimpleActor's messageQueue field through privateField; a null result throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package uj

import runtime.privateField

val androidx.datastore.core.SimpleActor<*>.messageQueue: Any get() = privateField("messageQueue")!!
