package webview;

import android.app.Dialog;
import android.content.Context;

/**
 * A video ad's confirm popup (skip or close the video): its button runs an ActionListener, which
 * first asks the popup to close.
 */
public class WebViewCallback extends Dialog {
    public interface ActionListener {
        void onAction();
    }

    public WebViewCallback(Context context) {
        super(context);
    }

    public void onCloseRequested() {
        dismiss();
    }
}
