package um

/** kotlin.coroutines.Continuation under its renamed name. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
