package com.bumptech.glide

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink

/** A merged static holder: each member hands straight on to the library call named beside it. */
object DeepLinksAndRanges {

    /** navigation's navDeepLink { ... }. */
    @JvmStatic
    fun deepLink(deepLinkBuilder: (NavDeepLinkDslBuilder) -> Any?): NavDeepLink = navDeepLink { deepLinkBuilder(this) }

    /** Kotlin ranges' value.coerceIn(minimumValue, maximumValue). */
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Kotlin ranges' value.coerceIn(minimumValue, maximumValue), for Ints. */
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
