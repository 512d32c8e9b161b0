/*
 * Reduces a stream to exactly one value for a value observer. ValueSubscriber sits between the
 * source and the observer, keeps at most one item, and on completion emits it, falls back to the
 * default, or fails. The done flag lets only the first terminal event reach the observer.
 * subscribeActual passes any non-fatal subscribe failure to the error hooks and rethrows it
 * wrapped in a NullPointerException.
 */
package reactive.single;

import app.text.FatalErrors;

import java.util.NoSuchElementException;

import streams.StreamSource;
import streams.ValueObserver;
import streams.ValueSource;

public final class SingleWithDefault<T> extends ValueSource<T> {
    public final StreamSource<T> source;

    public final T item;

    public SingleWithDefault(FutureSource source) {
        this.source = source;
        // No default is set here, so an empty source ends in NoSuchElementException.
        this.item = null;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> s) {
        try {
            source.subscribeActual(new ValueSubscriber<T>(s, item));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.rethrowIfFatal(e);
            hooks.ErrorHooks.onError(e);
            // Only a NullPointerException may escape a subscribe call
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            // The original throwable stays reachable as the cause.
            npe.initCause(e);
            throw npe;
        }
    }

    public static final class ValueSubscriber<T> implements signals.ItemSubscriber, disposal.DisposableResource {
        public final ValueObserver<? super T> downstream;

        public final T defaultValue;

        /**
         * Set once by subscribeUpstream; replaced by the CANCELLED state after dispose, a second
         * item, or any terminal event.
         */
        public signals.RequestChannel upstream;

        /**
         * Holds the single item seen so far; null means none has arrived yet.
         */
        public T value;

        public boolean done;

        public ValueSubscriber(ValueObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void dispose() {
            upstream.cancel();
            upstream = subscriptions.SubscriptionStates.CANCELLED;
        }

        public final void subscribeUpstream(signals.RequestChannel s) {
            if (subscriptions.SubscriptionStates.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream gets the disposable before demand is signalled, so it can dispose
                // early; the unbounded request lets a second item arrive and be detected.
                downstream.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(Object t) {
            if (done) {
                return;
            }

            // For items A then B: A is stored, B cancels the upstream and fails with
            // IllegalArgumentException, and done makes later events ignored.
            if (value != null) {
                done = true;
                upstream.cancel();
                upstream = subscriptions.SubscriptionStates.CANCELLED;
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            value = (T) t;
        }

        public final void onError(Throwable t) {
            // Errors after a terminal event go to the global hooks instead of the observer.
            if (done) {
                hooks.ErrorHooks.onError(t);
                return;
            }
            done = true;
            upstream = subscriptions.SubscriptionStates.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = subscriptions.SubscriptionStates.CANCELLED;
            T v = value;
            // The value is cleared before emitting. Example: item 5 then complete gives
            // onSuccess(5); no items and a null default give NoSuchElementException.
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
