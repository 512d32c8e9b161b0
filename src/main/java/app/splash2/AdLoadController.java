package app.splash2;

/**
 * A named lock value (UNLOCK_FAIL, LOCKED, UNLOCKED).
 */
public final class AdLoadController {
    public final String name;

    public AdLoadController(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
