package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** LifecycleOwner.lifecycle. */
fun LifecycleOwner.i(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
