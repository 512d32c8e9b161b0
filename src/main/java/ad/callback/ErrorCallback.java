package ad.callback;

/** Told that a channel's ad load failed, with its code and message. */
public interface ErrorCallback {
    void reportError(int code, String msg);
}
