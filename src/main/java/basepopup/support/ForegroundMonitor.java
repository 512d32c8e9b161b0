/*
 * Tracks the latest activity through a weak reference and fires a one-time foreground signal.
 * updateCurrentActivity returns early if the activity is already current; otherwise it stores a
 * new weak reference. On the very first activity it also sets foregroundState to true, removes
 * every observer that StickyLiveData recorded, and drops foregroundState so the signal cannot fire
 * again.
 */
package basepopup.support;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * 前台监测
 */
public final class ForegroundMonitor {

    public static volatile Application application;
    public StickyLiveData<Boolean> foregroundState;
    public WeakReference<Activity> currentActivity;


    public static final class SingletonHolder {
        public static final ForegroundMonitor instance = new ForegroundMonitor();
    }

    public static void updateCurrentActivity(ForegroundMonitor monitor, Activity activity) {
        if (monitor.currentActivity != null) {
            if (monitor.currentActivity.get() == activity) {
                return;
            }
            monitor.currentActivity.clear();
        }
        // This is true only on the first call ever, because the old reference is cleared while the
        // field itself is never set back to null.
        boolean firstActivity = monitor.currentActivity == null;
        monitor.currentActivity = new WeakReference<>(activity);
        if (firstActivity && monitor.foregroundState != null) {
            monitor.foregroundState.setValue(true);
            StickyLiveData<Boolean> fs = monitor.foregroundState;
            if (fs.observers != null) {
                for (Object ob : fs.observers) {
                    // Observers already received true from setValue, which dispatches
                    // synchronously on the main thread, before they are removed here.
                    fs.removeObserver((Observer<? super Boolean>) ob);
                }
                fs.observers.clear();
            }
            fs.observers = null;
            monitor.foregroundState = null;
        }
    }
}
