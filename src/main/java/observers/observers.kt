package observers

/**
 * RxJava 2's MaybeFlatten.FlatMapMaybeObserver, the parent that the inner observer of
 * Firebase In-App Messaging's copy (app/dispatch/DispatchWrapper.kt) hands on to. The class is
 * package-private, so it is named by its public supertype; its `downstream` field is read by
 * reflection (app/dispatch/dispatch.kt).
 */
typealias ObserverWrapper = java.util.concurrent.atomic.AtomicReference<io.reactivex.disposables.Disposable>
