/*
 * Base for single-value sources; each subclass wires up a ValueObserver in subscribeActual.
 */
package streams;

public abstract class ValueSource<T> {

    public abstract void subscribeActual(ValueObserver<? super T> s);
}
