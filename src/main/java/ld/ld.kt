package ld

/** Google datatransport's Encoding.of under its renamed name. */
fun c_2(name: String): com.google.android.datatransport.Encoding = com.google.android.datatransport.Encoding.of(name)
