package lifecycle;

import androidx.annotation.NonNull;

/**
 * A lifecycle that tells its observers of start, stop and destroy.
 */
public interface LifecycleProvider {

    void addObserver(@NonNull LifecycleObserver2 observer);

    void removeObserver(@NonNull LifecycleObserver2 observer);
}
