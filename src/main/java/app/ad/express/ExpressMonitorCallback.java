package app.ad.express;

import com.dorvanor.sdk.view.m_2;

/**
 * Forwards view-monitor attach and detach events to ExpressTemplateAdView. The boolean callback is
 * ignored.
 */
public final class ExpressMonitorCallback implements m_2.wVwTPcmwyucmigmgX {
    public final ExpressTemplateAdView owner;

    public ExpressMonitorCallback(ExpressTemplateAdView expressTemplateAdView) {
        this.owner = expressTemplateAdView;
    }

    @Override // com.dorvanor.sdk.k.m_2.wVwTPcmwyucmigmgX
    public final void a(boolean z) {
    }

    @Override // com.dorvanor.sdk.k.m_2.wVwTPcmwyucmigmgX
    public final void a() {
        this.owner.onViewAttached();
    }

    @Override // com.dorvanor.sdk.k.m_2.wVwTPcmwyucmigmgX
    public final void ooOooOOooOooO0o0O0oO() {
        this.owner.onViewDetached();
    }
}
