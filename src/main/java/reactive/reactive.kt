package reactive

// RxJava 2's observers under the names Firebase In-App Messaging's copies give them.

typealias CompletionObserver = io.reactivex.CompletableObserver

typealias ValueObserver = io.reactivex.MaybeObserver<Any>
