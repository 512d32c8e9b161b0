/*
 * Forwards attach and detach events from the view monitor inside an ExpressImageAdView to that
 * view's onViewAttached and onViewDetached. Window focus changes are received but ignored.
 */
package app.ad.express;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class ExpressMonitorCallback implements ViewMonitorView.ViewMonitorListener {
    public final ExpressImageAdView owner;

    public ExpressMonitorCallback(ExpressImageAdView expressTemplateAdView) {
        this.owner = expressTemplateAdView;
    }

    @Override // com.dorvanor.sdk.view.ViewMonitorView.ViewMonitorListener
    public final void onWindowFocusChanged2(boolean z) {
    }

    @Override // com.dorvanor.sdk.view.ViewMonitorView.ViewMonitorListener
    public final void onAttached() {
        // Attach and detach are passed straight through, so their handling lives entirely in the
        // owning view.
        this.owner.onViewAttached();
    }

    @Override // com.dorvanor.sdk.view.ViewMonitorView.ViewMonitorListener
    public final void onDetached() {
        this.owner.onViewDetached();
    }
}
