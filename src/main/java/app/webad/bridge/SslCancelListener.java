/*
 * Dialog button handler that cancels the pending SSL error, rejecting the failing load regardless
 * of which button was pressed.
 */
package app.webad.bridge;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler sslHandler;

    public SslCancelListener(SslErrorHandler handler) {
        this.sslHandler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sslHandler.cancel();
    }
}
