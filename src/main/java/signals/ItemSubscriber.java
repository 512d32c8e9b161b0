/*
 * Callback interface that a stream pushes its items, its error or its completion into.
 */
package signals;

public interface ItemSubscriber {

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
