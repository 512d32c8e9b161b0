/*
 * Checks that SingleWithDefault, wrapping a FutureSource over a Guava future, calls a
 * ValueObserver with onSubscribe first and then exactly one terminal call. subscribeActual is
 * called directly, and both futures are already complete, so the calls have happened by the time
 * the asserts run.
 */
package reactive.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import disposal.DisposableResource;
import streams.ValueObserver;

@RunWith(RobolectricTestRunner.class)
public class SingleWithDefaultTest {

    /**
     * Records each callback name in order, plus the last value or error, so a test can check both
     * the sequence and the payload.
     */
    static final class Recorder implements ValueObserver<Object> {
        final List<String> calls = new ArrayList<>();
        Object value;
        Throwable error;

        @Override
        public void onSubscribe(DisposableResource d) {
            calls.add("onSubscribe");
        }

        @Override
        public void onSuccess(Object v) {
            calls.add("onSuccess");
            value = v;
        }

        @Override
        public void onError(Throwable e) {
            calls.add("onError");
            error = e;
        }
    }

    @Test
    public void doneFutureGivesItsValueOnce() {
        SettableFuture<String> future = SettableFuture.create();
        // The future is completed before subscribing.
        future.set("steps");
        Recorder r = new Recorder();

        new SingleWithDefault(new FutureSource(future)).subscribeActual(r);

        assertEquals(List.of("onSubscribe", "onSuccess"), r.calls);
        assertEquals("steps", r.value);
        assertNull(r.error);
    }

    @Test
    public void failedFutureGivesItsErrorOnce() {
        IOException cause = new IOException("offline");
        Recorder r = new Recorder();

        new SingleWithDefault(new FutureSource(Futures.immediateFailedFuture(cause))).subscribeActual(r);

        assertEquals(List.of("onSubscribe", "onError"), r.calls);
        // The failure comes back wrapped in ExecutionException, the way Future.get reports a
        // failed future, with the original IOException as its cause.
        assertTrue(r.error instanceof ExecutionException);
        assertSame(cause, r.error.getCause());
        assertNull(r.value);
    }
}
