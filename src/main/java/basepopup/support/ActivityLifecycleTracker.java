/*
 * Feeds activity lifecycle events into the shared ForegroundMonitor singleton. Each create, start
 * or resume passes the activity to updateCurrentActivity, which makes it the current activity.
 * Pause, stop, save-state and destroy events are ignored. The monitor therefore keeps a weak
 * reference to the last activity that was created, started or resumed, even after that activity
 * stops.
 */
package basepopup.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final ForegroundMonitor tracker;

    public ActivityLifecycleTracker() {
        tracker = ForegroundMonitor.SingletonHolder.instance;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ForegroundMonitor.updateCurrentActivity(tracker, activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ForegroundMonitor.updateCurrentActivity(tracker, activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ForegroundMonitor.updateCurrentActivity(tracker, activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
