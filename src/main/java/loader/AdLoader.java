package loader;

/** The ad loader's listener type: its listeners are bound to one load and declare no methods. */
public final class AdLoader {
    private AdLoader() {
    }

    public interface Listener {
    }
}
