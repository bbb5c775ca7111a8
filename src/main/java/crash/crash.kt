package crash

// Crashlytics' controller pieces as its uncaught-exception and startup copies (app/dispatch/DispatchWrapper.kt)
// name them; their private members are read in app/dispatch/dispatch.kt.

/** Crashlytics' CrashlyticsController: package-private, so named by its public supertype. */
typealias CrashController = Any

/**
 * CrashlyticsController's uncaught-exception callable (the anonymous CrashlyticsController$2, package-private),
 * made by reflection; not an on-demand report.
 */
fun CrashHandlingTask(
    controller: CrashController,
    timestampMillis: Long,
    ex: Throwable,
    thread: Thread,
    settingsProvider: com.google.firebase.crashlytics.internal.settings.SettingsProvider
): java.util.concurrent.Callable<com.google.android.gms.tasks.Task<Void>> {
    val constructor = Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController\$2")
        .getDeclaredConstructor(
            Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController"), Long::class.javaPrimitiveType, Throwable::class.java, Thread::class.java,
            com.google.firebase.crashlytics.internal.settings.SettingsProvider::class.java, Boolean::class.javaPrimitiveType
        ).apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(controller, timestampMillis, ex, thread, settingsProvider, false)
        as java.util.concurrent.Callable<com.google.android.gms.tasks.Task<Void>>
}
