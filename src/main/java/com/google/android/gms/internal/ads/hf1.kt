package com.google.android.gms.internal.ads

/**
 * String-building statics that the build merged into this class (used by app/coroutines/SwitchLambda.kt
 * kind 23 and app/layout/TypedInsets.java).
 */
object hf1 {
    /** Appends the number and the closing character, and returns the built string. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    /** Concatenates the two strings. */
    @JvmStatic
    fun l(first: String, second: String): String = first + second
}
