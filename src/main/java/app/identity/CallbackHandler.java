package app.identity;

import android.os.Handler;
import android.os.Looper;

/** A main-thread Handler that hands every message to the given callback. */
public class CallbackHandler extends Handler {
    public CallbackHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
