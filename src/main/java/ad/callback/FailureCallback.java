package ad.callback;

/** Told that a channel's ad request failed, with the request's code and message. */
public interface FailureCallback {
    void reportFailure(int code, String msg);
}
