/*
 * Holds one value until both a request and the value have arrived, in either order, then emits it
 * and completes. request and complete each advance the state through compare-and-set loops, so
 * they may race on different threads, and only the caller whose CAS reaches HAS_REQUEST_HAS_VALUE
 * delivers. cancel forces CANCELLED, after which neither method acts.
 */
package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import signals.ItemSubscriber;
import signals.RequestChannel;

public class DeferredValueSubscription<T> implements RequestChannel {
    /**
     * Bit 0 marks a value present and bit 1 a request, so 3 means both; 4 lies outside both bits.
     */
    static final int NO_REQUEST_NO_VALUE = 0;
    static final int NO_REQUEST_HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;

    public final ItemSubscriber downstream;

    public final AtomicInteger state = new AtomicInteger();

    /**
     * Parked here only while the state is NO_REQUEST_HAS_VALUE; the request that wins the CAS
     * takes it and clears it.
     */
    public T value;

    public DeferredValueSubscription(ItemSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void request(long n) {
        // A non-positive amount is reported to ErrorHooks and ignored, so the state does not
        // change.
        if (n <= 0) {
            hooks.ErrorHooks.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        for (;;) {
            int s = state.get();
            if (s == NO_REQUEST_HAS_VALUE) {
                if (state.compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    T v = value;
                    value = null;
                    deliver(v);
                }
                return;
            }
            // Any other state means a request is already recorded or the subscription is
            // cancelled; a failed CAS from 0 means complete got in first, so the loop reads the
            // state again.
            if (s != NO_REQUEST_NO_VALUE || state.compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    public final void complete(T v) {
        for (;;) {
            int s = state.get();
            if (s == HAS_REQUEST_NO_VALUE) {
                if (state.compareAndSet(HAS_REQUEST_NO_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    deliver(v);
                }
                return;
            }
            if (s != NO_REQUEST_NO_VALUE) {
                return;
            }
            // The value is written before the CAS, so a request that sees NO_REQUEST_HAS_VALUE
            // finds it set.
            value = v;
            if (state.compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
        }
    }

    void deliver(T v) {
        downstream.onNext(v);
        // onNext may cancel, and in that case onComplete is skipped.
        if (state.get() != CANCELLED) {
            downstream.onComplete();
        }
    }

    public final boolean isCancelled() {
        return state.get() == CANCELLED;
    }

    @Override
    public void cancel() {
        state.set(CANCELLED);
        value = null;
    }
}
