package webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A Handler that passes its messages to a callback, so views need not subclass Handler. */
public final class CallbackHandler extends Handler {
    public interface HandlerCallback {
        void handleMessage(Message msg);
    }

    public final HandlerCallback callback;

    public CallbackHandler(Looper looper, HandlerCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
