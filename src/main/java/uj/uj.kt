@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package uj

import runtime.privateField

/** androidx.core's SoftwareKeyboardControllerCompat under its renamed name. */
typealias f_2 = androidx.core.view.SoftwareKeyboardControllerCompat

/** DataStore's SimpleActor and its private message queue (app/draw/DispatchLambda.kt kind 3). */
typealias q = androidx.datastore.core.SimpleActor<*>

val androidx.datastore.core.SimpleActor<*>.D: Any get() = privateField("messageQueue")!!
