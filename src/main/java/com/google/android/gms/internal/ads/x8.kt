@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.google.android.gms.internal.ads

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.RememberManager

/**
 * Compose runtime's RememberEventDispatcher (kind 10 of app/lambdas/LambdaDispatcher.kt hands it a
 * removed group's slots), named by its interface RememberManager, since javac (kapt) can't read
 * the class's file. Its set of nodes to release (releasing) and its leaving list (leaving) are private to the
 * runtime: no build outside it can reach them, and nothing in the app builds kind 10.
 */
typealias RememberEventDispatcher = RememberManager

var RememberManager.releasing: MutableScatterSet<Any>?
    get() = throw UnsupportedOperationException("RememberEventDispatcher.releasing is private to Compose runtime")
    set(value) = throw UnsupportedOperationException("RememberEventDispatcher.releasing is private to Compose runtime")

val RememberManager.leaving: Any get() = throw UnsupportedOperationException("RememberEventDispatcher.leaving is private to Compose runtime")
