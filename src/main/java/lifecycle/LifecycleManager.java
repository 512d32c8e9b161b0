/*
 * Tracks a started, stopped or destroyed state and passes each change on to the registered
 * observers. It holds the observers weakly and loops over snapshot copies. An observer added late
 * is brought up to the current state at once.
 */
package lifecycle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class LifecycleManager implements LifecycleProvider {

    public boolean started;

    /**
     * Nothing here ever resets this flag, and it is checked before started in addObserver.
     */
    public boolean destroyed;

    public final Set<LifecycleObserver2> observers = Collections.newSetFromMap(new WeakHashMap<>());

    public final void start() {
        started = true;
        ArrayList<LifecycleObserver2> list = (ArrayList<LifecycleObserver2>) Util.getSnapshot(observers);
        for (LifecycleObserver2 observer : list) {
            observer.onStart();
        }
    }

    public final void stop() {
        // stop() leaves destroyed alone, so calling it after destroy() does not bring the manager
        // back.
        started = false;
        ArrayList<LifecycleObserver2> list = (ArrayList<LifecycleObserver2>) Util.getSnapshot(observers);
        for (LifecycleObserver2 observer : list) {
            observer.onStop();
        }
    }

    public final void destroy() {
        destroyed = true;
        ArrayList<LifecycleObserver2> list = (ArrayList<LifecycleObserver2>) Util.getSnapshot(observers);
        for (LifecycleObserver2 observer : list) {
            observer.onDestroy();
        }
    }

    // Brings the new observer up to the current state right away.
    @Override
    public final void addObserver(@NonNull LifecycleObserver2 observer) {
        observers.add(observer);
        // Example: after start() and then destroy(), started is still true, but a new observer
        // receives only onDestroy.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public final void removeObserver(@NonNull LifecycleObserver2 observer) {
        observers.remove(observer);
    }
}
