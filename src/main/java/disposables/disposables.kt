package disposables

/** RxJava 2's Disposable. */
typealias DisposableRef = io.reactivex.disposables.Disposable
