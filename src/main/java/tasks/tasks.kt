package tasks

// Play services' tasks API under the names DispatchWrapper's copies give it.

typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Void?>

typealias PendingTask = com.google.android.gms.tasks.Task<Void?>

/** A SuccessContinuation, as Crashlytics' startup continuation implements it. */
typealias SuccessStep = com.google.android.gms.tasks.SuccessContinuation<Any?, Void?>

/** play-services-base's RemoteCall, as a one-way binder call implements it. */
typealias RemoteInvocation = com.google.android.gms.common.api.internal.RemoteCall<com.google.android.gms.common.api.Api.AnyClient, com.google.android.gms.tasks.TaskCompletionSource<Void?>>
