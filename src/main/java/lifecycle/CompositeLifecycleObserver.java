package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import lifecycleaware.LifecycleAware;
import util.CollectionUtils;

public final class CompositeLifecycleObserver implements LifecycleObserver2 {

    public final Set<LifecycleAware<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        ArrayList<LifecycleAware<?>> list = (ArrayList<LifecycleAware<?>>) CollectionUtils.snapshot(observers);
        for (LifecycleAware<?> observer : list) {
            observer.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        ArrayList<LifecycleAware<?>> list = (ArrayList<LifecycleAware<?>>) CollectionUtils.snapshot(observers);
        for (LifecycleAware<?> observer : list) {
            observer.onStart();
        }
    }

    @Override
    public final void onStop() {
        ArrayList<LifecycleAware<?>> list = (ArrayList<LifecycleAware<?>>) CollectionUtils.snapshot(observers);
        for (LifecycleAware<?> observer : list) {
            observer.onStop();
        }
    }
}
