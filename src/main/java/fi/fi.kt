@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fi

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.persistence.FileStore
import java.io.FilenameFilter
import runtime.privateField

// Firebase Crashlytics' controller under its renamed name; the fields the copies read are private
// or package-private: read by reflection.

/**
 * CrashlyticsController (package-private, so held as its object): the fields the copies read,
 * by reflection.
 */
@JvmInline
value class CrashlyticsController(val controller: Any) {
    /** The controller's file store. */
    val fileStore: FileStore get() = controller.privateField("fileStore") as FileStore

    /** The controller's data collection arbiter. */
    val dataCollectionArbiter: DataCollectionArbiter get() = controller.privateField("dataCollectionArbiter") as DataCollectionArbiter

    /** The controller's session reporting coordinator. */
    val reportingCoordinator: SessionReportingCoordinator get() = controller.privateField("reportingCoordinator") as SessionReportingCoordinator

    /** The controller's unsentReportsHandled task source. */
    @Suppress("UNCHECKED_CAST")
    val unsentReportsHandled: TaskCompletionSource<Any?> get() = controller.privateField("unsentReportsHandled") as TaskCompletionSource<Any?>

    /** The controller's workers. */
    val crashlyticsWorkers: Workers get() = Workers(controller.privateField("crashlyticsWorkers") as CrashlyticsWorkers)
}

/** CrashlyticsWorkers, and its common worker (an Executor). */
@JvmInline
value class Workers(val workers: CrashlyticsWorkers) {
    val common: java.util.concurrent.Executor get() = workers.common
}

/** The arbiter's dataCollectionExplicitlyApproved task source. */
val DataCollectionArbiter.dataCollectionExplicitlyApproved: Any? get() = privateField("dataCollectionExplicitlyApproved")

/** CrashlyticsController.APP_EXCEPTION_MARKER_FILTER (package-private static). */
val appExceptionMarkerFilter: FilenameFilter
    get() = Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController").getDeclaredField("APP_EXCEPTION_MARKER_FILTER")
        .apply { isAccessible = true }.get(null) as FilenameFilter
