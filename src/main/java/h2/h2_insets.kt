/*
 * Reads MutableWindowInsets' private insets delegate through privateField, giving callers its
 * backing MutableState to read or write.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package h2

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.runtime.MutableState
import runtime.privateField

@Suppress("UNCHECKED_CAST")
val MutableWindowInsets.insetsState: MutableState<Any?> get() = privateField("insets\$delegate") as MutableState<Any?>
