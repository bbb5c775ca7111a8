package gm

import runtime.privateField

/** RxJava 2's Single (its doOnSuccess and doOnError operators) under its renamed name. */
typealias a_2 = io.reactivex.Single<*>

/** The operator's consumer: SingleDoOnError's onError, SingleDoOnSuccess's onSuccess (package-private). */
val io.reactivex.Single<*>.c: Any?
    get() = privateField(if (this is io.reactivex.internal.operators.single.SingleDoOnError<*>) "onError" else "onSuccess")
