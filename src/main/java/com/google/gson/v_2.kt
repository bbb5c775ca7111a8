package com.google.gson

/** Gson's TypeAdapter under its renamed name. */
typealias v_2<T> = TypeAdapter<T>
