package tl

/** RxJava 2's SingleObserver under its renamed name. */
typealias o_2 = io.reactivex.SingleObserver<Any?>
