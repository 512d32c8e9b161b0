package ads;

/**
 * The one slot through which the feature screens reach the host app. The screen that resumes last
 * sets it.
 */
public final class AdCallbackHolder {
    public static AdCallback callback;

    private AdCallbackHolder() {
    }
}
