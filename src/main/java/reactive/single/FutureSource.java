/*
 * Turns a future into a single-value stream. On subscription it hands the subscriber a deferred
 * subscription, blocks the subscribing thread on the future, then completes with the result or
 * reports the failure.
 */
package reactive.single;

import app.text.FatalErrors;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import streams.StreamSource;

public final class FutureSource<T> extends StreamSource<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    public FutureSource(ListenableFuture future) {
        this.future = future;
        // With this constructor unit stays null, so subscribeActual takes the untimed get() and
        // waits until the future finishes.
        this.timeout = 0L;
        this.unit = null;
    }

    @Override
    public final void subscribeActual(SingleWithDefault.ValueSubscriber s) {
        subscriptions.DeferredValueSubscription d = new subscriptions.DeferredValueSubscription<T>(s);
        // The subscription is handed over before the blocking get, so the subscriber can cancel
        // while waiting.
        s.subscribeUpstream(d);

        T v;
        try {
            TimeUnit u = unit;
            if (u != null) {
                v = future.get(timeout, u);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            FatalErrors.rethrowIfFatal(ex);
            // A failure that arrives after cancellation is dropped rather than reported.
            if (!d.isCancelled()) {
                s.onError(ex);
            }
            return;
        }

        // A null result is reported as an error instead of being passed on as a value.
        if (v == null) {
            s.onError(new NullPointerException("The future returned null"));
        } else {
            d.complete(v);
        }
    }
}
