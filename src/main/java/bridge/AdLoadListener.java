package bridge;

/** Told that an ad's load failed, with its code and message. */
public interface AdLoadListener {
    void onError(int code, String message);
}
