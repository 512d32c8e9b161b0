/*
 * Forwards ON_STOP and ON_START events from whatever lifecycle it observes to a listener, as
 * onBackgrounded and onForegrounded calls.
 */
package com.renrevex.asd.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Used to detect if the app is currently in the foreground or not.
 */
public class LifeCycleHandler implements LifecycleObserver {
    public interface LifecycleListener {
        void onBackgrounded();

        void onForegrounded();
    }

    /**
     * Not null-checked, so a null listener throws on the first event.
     */
    private LifecycleListener listener;

    public LifeCycleHandler(LifecycleListener listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        listener.onBackgrounded();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        listener.onForegrounded();
    }
}
