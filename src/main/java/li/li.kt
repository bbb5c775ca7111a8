@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package li

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.crashlytics.internal.persistence.FileStore
import java.io.File
import runtime.privateField

/** The file store's crashlytics folder. */
val FileStore.crashlyticsFolder: Any? get() = privateField("crashlyticsDir")

/** The file store's reports folder. */
val FileStore.reportsFolder: Any? get() = privateField("reportsDir")

/** The file store's priority reports folder. */
val FileStore.priorityReportsFolder: Any? get() = privateField("priorityReportsDir")

/** The file store's native reports folder. */
val FileStore.nativeReportsFolder: Any? get() = privateField("nativeReportsDir")

/** The persistence's file store. */
val CrashlyticsReportPersistence.b: FileStore get() = privateField("fileStore") as FileStore

/** The coordinator's report persistence. */
val SessionReportingCoordinator.reportsPersistence: Any? get() = privateField("reportPersistence")

/** FileStore.safeArrayToList (private static): the array as a list, empty for null. */
fun safeArrayToList(array: Array<*>?): List<*> =
    FileStore::class.java.getDeclaredMethod("safeArrayToList", Array<Any>::class.java)
        .apply { isAccessible = true }.invoke(null, array) as List<*>

/** CrashlyticsReportPersistence's deleteFiles: deletes each file. */
fun deleteFiles(files: List<*>) {
    for (file in files) {
        (file as File).delete()
    }
}
