package vl

/** RxJava 2's Disposable under its renamed name. */
typealias b_2 = io.reactivex.disposables.Disposable
