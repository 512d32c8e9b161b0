/*
 * Declares the start, stop and destroy callbacks that lifecycle observers receive.
 */
package lifecycle;

public interface LifecycleObserver2 {

    void onStart();

    void onStop();

    void onDestroy();
}
