package disposehelpers

/** RxJava 2's DisposableHelper. */
typealias DisposableRefs = io.reactivex.internal.disposables.DisposableHelper
