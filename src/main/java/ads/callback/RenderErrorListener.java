package ads.callback;

/** Told that an H5 ad's render failed, with its code and message. */
public interface RenderErrorListener {
    void onRenderError(int errorCode, String message);
}
