package gm

import runtime.privateField

/** The operator's consumer: SingleDoOnError's onError, SingleDoOnSuccess's onSuccess (package-private). */
val io.reactivex.Single<*>.doOnConsumer: Any?
    get() = privateField(if (this is io.reactivex.internal.operators.single.SingleDoOnError<*>) "onError" else "onSuccess")
