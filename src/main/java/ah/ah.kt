package ah

import com.google.android.gms.tasks.SuccessContinuation

/**
 * The merged continuation classes under their renamed name. Kind 27 is Crashlytics' "send cached
 * reports once settings are loaded" continuation (CrashlyticsController's anonymous $4$1, package-
 * private): built by reflection around [holder]'s controller (secondary) and settings task (primary).
 */
fun sendCachedReportsContinuation(kind: Int, holder: app.tagged.TaggedHolder): SuccessContinuation<*, *> {
    val outerClass = Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController\$4")
    val outerConstructor = outerClass.declaredConstructors.first().apply { isAccessible = true }
    val outer = if (outerConstructor.parameterCount == 2) {
        outerConstructor.newInstance(holder.secondary, holder.primary)
    } else {
        outerConstructor.newInstance().also {
            outerClass.getDeclaredField("this\$0").apply { isAccessible = true }.set(it, holder.secondary)
            outerClass.getDeclaredField("val\$settingsDataTask").apply { isAccessible = true }.set(it, holder.primary)
        }
    }
    val innerClass = Class.forName("com.google.firebase.crashlytics.internal.common.CrashlyticsController\$4\$1")
    return innerClass.declaredConstructors.first().apply { isAccessible = true }.newInstance(outer) as SuccessContinuation<*, *>
}
