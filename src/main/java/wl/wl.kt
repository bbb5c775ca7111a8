package wl

/** RxJava 2's CompositeException under its renamed name. */
typealias b_2 = io.reactivex.exceptions.CompositeException
