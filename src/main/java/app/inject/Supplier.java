package app.inject;

/**
 * Gives an instance of T each time it is asked (the div settings' providers in app.div).
 */
public interface Supplier<T> {

    T get();
}
