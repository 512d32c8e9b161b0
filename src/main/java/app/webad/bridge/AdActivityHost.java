package app.webad.bridge;

/**
 * The one slot between an ad and the SDK's landing page (WebActivity): the ad that opened the page
 * waits in closeListener to hear that the page closed, and clickListener gets the clicks the page
 * passes on to the app.
 */
public final class AdActivityHost {
    public static final AdActivityHost instance = new AdActivityHost();

    public ActivityCloseListener closeListener;
    public ClickWithArgsListener clickListener;

    /** Tells the waiting ad, once, that the landing page closed. */
    public void notifyClosed() {
        ActivityCloseListener listener = closeListener;
        closeListener = null;
        if (listener != null) {
            listener.onActivityClosed();
        }
    }
}
