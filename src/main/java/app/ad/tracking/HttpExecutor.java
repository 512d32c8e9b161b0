package app.ad.tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The pool the SDK's JSON POSTs run on; results are handed to the main thread. */
public final class HttpExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(String body);

        void onFailure(int code, Exception e);
    }
}
