package dn

// Kotlin's function types under the names the compiled code gives them (raw: any arguments).

typealias a_2 = () -> Any?
typealias c_2 = Function1<*, *>
typealias e = Function2<Any?, Any?, Any?>
typealias f_2 = Function3<Any?, Any?, Any?, Any?>
typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
