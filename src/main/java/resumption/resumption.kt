package resumption

/** kotlin.coroutines.Continuation under the name the merged suspend lambdas give it. */
typealias Resumable<T> = kotlin.coroutines.Continuation<T>
