package app.ad.express;

import com.dorvanor.sdk.view.m_2;

/**
 * Forwards attach and detach events to the image ad. The focus callback does nothing.
 */
public final class ImageExpressMonitorListener implements m_2.wVwTPcmwyucmigmgX {

    public final ImageExpressAdView owner;

    public ImageExpressMonitorListener(ImageExpressAdView owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean hasFocus) { }

    @Override
    public void a() {
        owner.handleAttached();
    }

    @Override
    public void ooOooOOooOooO0o0O0oO() {
        owner.handleDetached();
    }
}
