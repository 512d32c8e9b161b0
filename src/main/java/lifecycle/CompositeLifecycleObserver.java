/*
 * Forwards each lifecycle callback to a set of Glide targets. The set holds the targets through
 * weak keys, so a target can be garbage collected without being removed first. Each callback loops
 * over a snapshot copy, so a target can add or remove entries during the loop without disturbing
 * it.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class CompositeLifecycleObserver implements LifecycleObserver2 {

    /**
     * A target stays in this set only while something else still holds a strong reference to it.
     */
    public final Set<Target<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        ArrayList<Target<?>> list = (ArrayList<Target<?>>) Util.getSnapshot(observers);
        for (Target<?> observer : list) {
            observer.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        ArrayList<Target<?>> list = (ArrayList<Target<?>>) Util.getSnapshot(observers);
        for (Target<?> observer : list) {
            observer.onStart();
        }
    }

    @Override
    public final void onStop() {
        ArrayList<Target<?>> list = (ArrayList<Target<?>>) Util.getSnapshot(observers);
        for (Target<?> observer : list) {
            observer.onStop();
        }
    }
}
