/*
 * Relays attach and detach events from a ViewMonitorView to handleAttached and handleDetached on
 * the owning TemplateExpressAdView; window focus changes are ignored.
 */
package app.ad.express;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class ExpressViewMonitorAdapter implements ViewMonitorView.ViewMonitorListener {

    public final TemplateExpressAdView owner;

    public ExpressViewMonitorAdapter(TemplateExpressAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }

    @Override
    public void onAttached() {
        owner.handleAttached();
    }

    @Override
    public void onDetached() {
        owner.handleDetached();
    }
}
