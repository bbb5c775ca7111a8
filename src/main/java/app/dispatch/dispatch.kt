package app.dispatch

// Library members that DispatchWrapper's copies touch but that the libraries keep private:
// reached by reflection.

/** OkHttp ResponseBody's cached charStream() reader (private `reader`). */
internal var okhttp3.ResponseBody.reader: java.io.Reader?
    get() = okhttp3.ResponseBody::class.java.getDeclaredField("reader").apply { isAccessible = true }.get(this) as java.io.Reader?
    set(value) {
        okhttp3.ResponseBody::class.java.getDeclaredField("reader").apply { isAccessible = true }.set(this, value)
    }

/** OkHttp MediaType's parameter names and values, in pairs (private `parameterNamesAndValues`). */
@Suppress("UNCHECKED_CAST")
internal val okhttp3.MediaType.params: Array<String>
    get() = okhttp3.MediaType::class.java.getDeclaredField("parameterNamesAndValues")
        .apply { isAccessible = true }.get(this) as Array<String>

/** RxJava 2 MaybeFlatten.FlatMapMaybeObserver's `downstream` (package-private). */
internal val java.util.concurrent.atomic.AtomicReference<io.reactivex.disposables.Disposable>.downstream: Any?
    get() = javaClass.getDeclaredField("downstream").apply { isAccessible = true }.get(this)

/** ProxyBillingActivityV2's alternative-billing-only result receiver (private `zzc` in billing 7.1.1). */
internal val com.android.billingclient.api.ProxyBillingActivityV2.X: android.os.ResultReceiver?
    get() = com.android.billingclient.api.ProxyBillingActivityV2::class.java.getDeclaredField("zzc")
        .apply { isAccessible = true }.get(this) as android.os.ResultReceiver?

/** Retrofit Response's raw OkHttp response and body. */
internal val retrofit2.Response<*>.raw: okhttp3.Response
    get() = raw()

internal val <T> retrofit2.Response<T>.body: T?
    get() = body()

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** Crashlytics' CrashlyticsController: package-private, so named by Any and reached by reflection. */
private val crashController = Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController")

private val crashWorker = com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker::class.java

/** CrashlyticsController's workers (private `crashlyticsWorkers`). */
internal val Any.workers:
    com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
    get() = field(crashController, "crashlyticsWorkers").get(this) as com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers

/** CrashlyticsController's report coordinator (private `reportingCoordinator`). */
internal val Any.reportManager:
    com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
    get() = field(crashController, "reportingCoordinator").get(this) as com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

/** CrashlyticsController's `unsentReportsHandled` (package-private). */
@Suppress("UNCHECKED_CAST")
internal val Any.unsentReportsTask:
    com.google.android.gms.tasks.TaskCompletionSource<Void>
    get() = field(crashController, "unsentReportsHandled").get(this) as com.google.android.gms.tasks.TaskCompletionSource<Void>

/** CrashlyticsController's static accessor access$800 (what the startup continuation runs first). */
internal fun crashEnsureInitialized(controller: Any) {
    crashController.getDeclaredMethod("access\$800", crashController).apply { isAccessible = true }.invoke(null, controller)
}

/** CrashlyticsWorker's private `tailLock`. */
internal val com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.lock: Any
    get() = field(crashWorker, "tailLock").get(this)

/** CrashlyticsWorker's private `tail`. */
@Suppress("UNCHECKED_CAST")
internal var com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.tail: com.google.android.gms.tasks.Task<Any?>
    get() = field(crashWorker, "tail").get(this) as com.google.android.gms.tasks.Task<Any?>
    set(value) {
        field(crashWorker, "tail").set(this, value)
    }

/** Task.continueWithTask(executor, continuation), as CrashlyticsWorker chains its tail. */
internal fun com.google.android.gms.tasks.Task<Any?>.chain(
    executor: java.util.concurrent.Executor,
    continuation: com.google.android.gms.tasks.Continuation<Any?, com.google.android.gms.tasks.Task<Any?>>
): com.google.android.gms.tasks.Task<Any?> = continueWithTask(executor, continuation)

/** CrashlyticsController$4$1's outer CrashlyticsController$4's controller (`this$0`). */
internal val com.google.android.gms.tasks.SuccessContinuation<*, *>.value: Any?
    get() = field(javaClass, "this\$0").get(this)

/** media3 Cue.Builder.setBitmap, which Kotlin sees as non-null, called with the copy's null. */
internal fun androidx.media3.common.text.Cue.Builder.setBitmapOrNull(bitmap: android.graphics.Bitmap?) {
    androidx.media3.common.text.Cue.Builder::class.java
        .getMethod("setBitmap", android.graphics.Bitmap::class.java).invoke(this, bitmap)
}
