/*
 * Receives a single-value source's disposable handle, then its value or an error.
 */
package streams;

import disposal.DisposableResource;

public interface ValueObserver<T> {

    void onSubscribe(DisposableResource d);

    void onSuccess(T value);

    void onError(Throwable e);
}
