package app.ads2;

/** Events of an ad collection as a whole. */
public final class AdEvents {
    public interface EventListener {
        void onRendered();

        void onFailed(int code, String msg);
    }
}
