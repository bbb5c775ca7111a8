package com.google.android.gms.internal.ads

import androidx.collection.LruCache

/** androidx.collection's LruCache (the font caches' result caches), with get (h), put (l) and remove (m). */
typealias lq1 = LruCache<Any, Any>

fun LruCache<Any, Any>.h(key: Any): Any? = get(key)

fun LruCache<Any, Any>.l(key: Any, value: Any): Any? = put(key, value)

fun LruCache<Any, Any>.m(key: Any): Any? = remove(key)
