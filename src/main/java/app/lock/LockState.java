package app.lock;

import app.splash2.AdLoadController;

/**
 * A lock state wrapping its named value.
 */
public final class LockState {
    public final AdLoadController value;

    public LockState(AdLoadController value) {
        this.value = value;
    }
}
