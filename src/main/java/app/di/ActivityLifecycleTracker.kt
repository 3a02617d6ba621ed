/*
 * Records which activity is currently resumed by reacting to resume and pause callbacks; every
 * other lifecycle callback here is empty.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity in the foreground (null when none is); LifecycleTrackerProvider registers it
 * with the application.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Only the resume and pause callbacks below write this. Readers see null before the first
     * resume and between a pause and the next resume.
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    /**
     * The identity check stops a late pause of an older activity from wiping a newer one. For
     * example, if B is resumed and then A is paused, currentActivity stays B.
     */
    override fun onActivityPaused(activity: Activity) { if (currentActivity === activity) currentActivity = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
