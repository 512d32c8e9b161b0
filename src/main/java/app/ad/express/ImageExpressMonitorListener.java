/*
 * Relays attach and detach events from a ViewMonitorView to handleAttached and handleDetached on
 * the owning ImageExpressAdView; focus changes are ignored.
 */
package app.ad.express;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class ImageExpressMonitorListener implements ViewMonitorView.ViewMonitorListener {

    public final ImageExpressAdView owner;

    public ImageExpressMonitorListener(ImageExpressAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) { }

    @Override
    public void onAttached() {
        owner.handleAttached();
    }

    @Override
    public void onDetached() {
        owner.handleDetached();
    }
}
