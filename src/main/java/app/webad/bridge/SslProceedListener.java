/*
 * Dialog button handler that tells the SSL error handler to proceed, continuing the load despite
 * the certificate error, whichever button was pressed.
 */
package app.webad.bridge;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler sslHandler;

    public SslProceedListener(SslErrorHandler handler) {
        this.sslHandler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sslHandler.proceed();
    }
}
