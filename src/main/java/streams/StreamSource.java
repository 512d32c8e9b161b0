/*
 * Base for sources whose subscribeActual is handed a SingleWithDefault.ValueSubscriber to feed.
 */
package streams;

import reactive.single.SingleWithDefault;

public abstract class StreamSource<T> {

    public abstract void subscribeActual(SingleWithDefault.ValueSubscriber s);
}
