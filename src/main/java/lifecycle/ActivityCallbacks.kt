/*
 * Holds the activity most recently resumed in a static field, set on each resume and cleared only
 * when that same activity is destroyed. Register an instance as Application lifecycle callbacks;
 * until the first resume the field is null, and only these callbacks can change it.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activity that is in front, for code that needs an Activity outside the UI. */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity: if A resumes, then B resumes, destroying A
        // leaves B in place.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        @JvmStatic
        var currentActivity: Activity? = null
            private set
    }
}
